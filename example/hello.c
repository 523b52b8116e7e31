#include <stdio.h>

int main(void) {
  if (1 && 2 > 1) printf("hello\n");
  return 0;
}
