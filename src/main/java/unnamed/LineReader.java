package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class LineReader implements Closeable
{
    public final Charset charset;
    public byte buffer[];
    public int bufferLength, bufferPos;
    public final InputStream inputStream;

    public LineReader(InputStream inputStream, Charset charset)
    {
        this(inputStream, 8192, charset);
    }

    public LineReader(InputStream inputStream, int bufferLength, Charset charset)
    {
        if (inputStream == null || charset == null)
            throw null;
        if (bufferLength < 0)
            throw new IllegalArgumentException("capacity <= 0");
        if (!charset.equals(StandardCharsets.US_ASCII))
            throw new IllegalArgumentException("Unsupported encoding");

        this.inputStream = inputStream;
        this.charset = charset;
        buffer = new byte[bufferLength];
    }

    @Override
    public void close() throws IOException
    {
        synchronized (inputStream)
        {
            if(buffer != null)
            {
                buffer = null;
                inputStream.close();
            }
            return;
        }
    }

    public final void fillBuffer() throws IOException
    {
        int len;
        if ((len = inputStream.read(buffer, 0, buffer.length)) == -1)
            throw new EOFException();
        bufferPos = 0;
        bufferLength = len;
    }

    public boolean isEndOfInput()
    {
        return bufferLength == -1;
    }

    /**
     *  从数据流中读取一行文本,直到碰到\r\n或者\n字节,则判定为换行
     *
     * @return 读取到的内容
     * @throws IOException 读取出现异常
     */
    public String readLine() throws IOException
    {
        synchronized (inputStream)
        {
            if (buffer == null)
                throw new IOException("LineReader is closed");

            // 如果缓存中的内容已被读完,则重新填充缓存
            if (bufferPos >= bufferLength)
            {
                fillBuffer();
            }

            int i;
            for (i = bufferPos; i != bufferLength; ++i)
            {
                if (buffer[i] == '\n')
                {
                    // 判断是不是\n前面是\r
                    int endLength = i;
                    if (i != bufferPos && buffer[i - 1] == '\r')
                    {
                        endLength = i -1;
                    }
                    // 读取\n前面的所有数据,并返回
                    // 作用在于一行文本信息后紧跟\n或\r\n字节
                    String line = new String(buffer, bufferPos, endLength - bufferPos, charset.name());
                    bufferPos = i + 1;
                    return line;
                }
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream(bufferLength - bufferPos + 80)
            {
                // 去掉末尾的\r后按字符集解码
                @Override
                public String toString()
                {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try
                    {
                        return new String(buf, 0, length, charset.name());
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true)
            {
                out.write(buffer, bufferPos, bufferLength - bufferPos);
                bufferLength = -1;
                fillBuffer();
                for (i = bufferPos; i != bufferLength; ++i)
                {
                    if (buffer[i] == '\n')
                    {
                        if (i != bufferPos)
                            out.write(buffer, bufferPos, i - bufferPos);
                        bufferPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

}
