package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Each entry is 16 bytes holding two longs in the format's byte order. Entry 3 at offset 100 is
 * read from 148 and 156.
 */
public class IndexEntry extends EntryBase {
  /**
   * IndexEntry constructor.
   *
   * @param reader Reader
   * @param format FormatOptions instance containing global format settings
   * @param offset Entry position to be read from
   * @param number Index position in relation to the specified offset
   * @throws IOException Thrown if an I/O error occurs
   */
  public IndexEntry(ByteSource reader, FormatOptions format, long offset, int number) throws IOException {

    // 创建缓冲区
    ByteBuffer readBuffer8 = ByteBuffer.allocate(8);

    // 设置缓冲区的字节顺序为大端或小端
    readBuffer8.order(format.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // 起始偏移量加上每个条目的偏移量  16字节大小，8为下一个
    long entryPosition = offset + (number * 16);

    // 数据1
    this.firstValue  = reader.readLong(readBuffer8, entryPosition);

    // 数据2
    this.secondValue = reader.readLong(readBuffer8, entryPosition + 8);

  }
}
