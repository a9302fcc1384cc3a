package unnamed;

import java.util.NoSuchElementException;

/**
 * Ring buffer of ints. The capacity stays a power of two so that "& mask" wraps indices; for
 * example, with 16 slots, (15 + 1) & 15 = 0.
 */
public final class IntDeque {
  public int[] elements = new int[16];

  public int head = 0;

  /**
   * Starts at -1 so the first addLast lands on slot 0, because (-1 + 1) & mask = 0.
   */
  public int tail = -1;

  /**
   * Must be recomputed whenever elements is replaced, otherwise indices wrap at the old capacity.
   */
  public int mask = elements.length - 1;

  public int size = 0;

  /**
   * Retorna {@code true} se essa deque não possui elementos.
   */
  public boolean isEmpty() {
    return size == 0;
  }

  /**
   * Adiciona o elemento dado ao final da fila.
   *
   * @param element o elemento
   */
  public void addLast(int element) {
    // Grows only when full, so a write never overwrites the head.
    if (size == elements.length) {
      grow();
    }
    tail = (tail + 1) & mask;
    elements[tail] = element;
    size++;
  }

  /**
   * Remove e retorna o primeiro elemento dessa deque.
   *
   * @throws NoSuchElementException se essa deque estiver vazia
   */
  public int removeFirst() {
    if (size == 0) {
      throw new NoSuchElementException();
    }
    int elem = elements[head];
    head = (head + 1) & mask;
    size--;
    return elem;
  }

  /**
   * Limpa essa fila removendo todos os elementos.
   */
  public void clear() {
    // Old values stay in the array; they are simply unreachable once size is zero.
    size = 0;
    tail = -1;
    head = 0;
  }

  /**
   * Called only when the deque is full, so the live elements run from head to the end of the array
   * and then wrap from index 0 up to head.
   */
  public final void grow() {
    int[] old = elements;

    int newCapacity = elements.length << 1;
    // Um overflow torna a capacidade negativa.
    if (newCapacity < 0) throw new IllegalStateException();

    int[] newElements = new int[newCapacity];

    // Calcula o tamanho do segmento à direita da 'cabeça' até o final do array
    int headPortionLen = old.length - head;
    int tailPortionLen = head; // Tamanho do segmento à esquerda da 'cabeça'

    // Copia a parte da 'cabeça' do array antigo para o início do novo array
    System.arraycopy(old, head, newElements, 0, headPortionLen);

    // Copia a parte da 'cauda' do array antigo para o segmento seguinte no novo array
    System.arraycopy(elements, 0, newElements, headPortionLen, tailPortionLen);

    head = 0;
    // After unrolling, the elements occupy 0 to size - 1.
    tail = size - 1;
    elements = newElements;
    mask = elements.length - 1;
  }
}
