/*
 * Plain holder pairing input and output data types with a MIME type, name, converter and encoder.
 */
package unnamed;

public class Conversion<SRC, DST> {

  public DataType inputType;
  public DataType outputType;
  public String mimeType;
  public String name;
  public Converter<DST, ?> converter;
  public Encoder<DST> encoder;
}
