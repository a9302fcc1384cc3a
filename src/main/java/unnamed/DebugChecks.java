package unnamed;

public class DebugChecks
{
    public static String tag = StringDecoder.decode("");
    public static boolean enabled = false;

    public static void checkParam(String param, String msg)
    {
        // 空检查, 不做任何处理
        if (enabled && msg == null)
        {
        }
    }
}
