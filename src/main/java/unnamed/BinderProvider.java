package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

public class BinderProvider {
  public static final BinderProvider INSTANCE = new BinderProvider();
  public static final IBinder serviceBinder = INSTANCE.loadServiceBinder();

  public final IBinder loadServiceBinder() {
    try {
      Class<?> aClass = Class.forName(StringDecoder.decode(""));
      Method method = aClass.getMethod(
          StringDecoder.decode(""),
          new Class[]{String.class});
      Object invoke = method.invoke(null, StringDecoder.decode(""));
      return invoke instanceof IBinder ? (IBinder) invoke : null;
    } catch (Throwable e) {
      return null;
    }
  }

  public final IBinder getBinder() {
    return serviceBinder;
  }
}
