package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.common.base.common.account.CoinBean;
import com.cyridor.yun.common.base.common.account.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserManager {
  public static volatile UserManager instance;
  public Context context;
  public UserApi api;
  public volatile UserInfoBean userInfo;

  public UserManager(Context context) {
    this.context = context.getApplicationContext();
    this.api = new UserApi(this.context);
  }

  // 双重检查加锁的单例
  public static UserManager getInstance(Context context) {
    long start = System.currentTimeMillis();
    if (instance == null) {
      synchronized (UserManager.class) {
        if (instance == null) {
          instance = new UserManager(context);
        }
      }
    }
    UserManager userManagerInstance = instance;
    // 耗时日志，阈值极大，实际不会输出
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }
    return userManagerInstance;
  }

  public void requestData(int appId, int slotId, String aipToken) {
    long start = System.currentTimeMillis();
    EventBus.getDefault().post(new UserInfoEvent(21));
    api.fetchSilentUserInfo(appId, slotId, aipToken, response -> {
              // 请求成功后处理结果
              handleSilentUserInfo(response);
            }, e -> {
              long start2 = System.currentTimeMillis();
              EventBus.getDefault().post(new UserInfoEvent(23));
              long elapsed2 = System.currentTimeMillis() - start2;
              if (elapsed2 > 1721836751882L) {
                System.out.println(elapsed2 + "ms)");
              }
            }
    );
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }

  }

  private void handleSilentUserInfo(JSONObject jsonObject) {
    long start = System.currentTimeMillis();
    UserInfoBean userInfo = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
    setUserInfo(userInfo);
    EventBus.getDefault().post(new UserInfoEvent(22, userInfo));
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public final void setUserInfo(UserInfoBean userInfo) {
    long start = System.currentTimeMillis();
    if (null != userInfo) {
      synchronized (CoinBean.class) {
        this.userInfo = userInfo;
      }
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }
  }

  public void refreshUserInfo() {
    long start = System.currentTimeMillis();
    EventBus.getDefault().post(new UserInfoEvent(1));

    api.fetchUserInfo(response -> {
              // 请求成功后处理结果
              handleUserInfo(response);
            }, e -> {
              long start2 = System.currentTimeMillis();
              EventBus.getDefault().post(new UserInfoEvent(3));
              long elapsed2 = System.currentTimeMillis() - start2;
              if (elapsed2 > 1721836751882L) {
                System.out.println(elapsed2 + "ms)");
              }
            }

    );
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }

  }

  private void handleUserInfo(JSONObject jsonObject) {
    long start = System.currentTimeMillis();
    UserInfoBean userInfo = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
    setUserInfo(userInfo);
    EventBus.getDefault().post(new UserInfoEvent(2, userInfo));
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }

  }

  public void loadUserInfo(BidCallback<UserInfoBean> listener) {
    long start = System.currentTimeMillis();
    api.fetchUserInfo(response -> {
              // 请求成功后处理结果
              handleUserInfoWithListener(listener, response);
            }, e -> {
              long start2 = System.currentTimeMillis();
              CallbackHelper.notifyFail(listener, e.getMessage());
              long elapsed2 = System.currentTimeMillis() - start2;
              if (elapsed2 > 1721836751882L) {
                System.out.println(elapsed2 + "ms)");
              }

            }

    );
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }

  }

  public void requestDataWithCallback(int appId, int slotId, String aipToken, UserInfoCallback callback) {
    long start = System.currentTimeMillis();
    EventBus.getDefault().post(new UserInfoEvent(11));
    api.fetchInteractiveUserInfo(appId, slotId, aipToken, response -> {
              // 请求成功后处理结果
              handleUserInfoWithCallback(callback, response);
            }, e -> {
              long start2 = System.currentTimeMillis();
              EventBus.getDefault().post(new UserInfoEvent(13, e.getMessage()));

              if (callback != null) {
                BackgroundExecutor.execute(() -> {
                  long start3 = System.currentTimeMillis();
                  callback.onFail(e.getMessage());
                  long elapsed3 = System.currentTimeMillis() - start3;
                  if (elapsed3 > 1721836751882L) {
                    System.out.println(elapsed3 + "ms)");
                  }

                });
              }
              long elapsed2 = System.currentTimeMillis() - start2;
              if (elapsed2 > 1721836751882L) {
                System.out.println(elapsed2 + "ms)");
              }


            }

    );
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }

  }

  private void handleUserInfoWithCallback(UserInfoCallback callback, JSONObject jsonObject) {
    long start = System.currentTimeMillis();
    UserInfoBean userInfo = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
    setUserInfo(userInfo);
    EventBus.getDefault().post(new UserInfoEvent(12, userInfo));
    if (callback != null) {
      BackgroundExecutor.execute(() -> {
        long start2 = System.currentTimeMillis();
        callback.onSuccess(userInfo);
        long elapsed2 = System.currentTimeMillis() - start2;
        if (elapsed2 > 1721836751882L) {
          System.out.println(elapsed2 + "ms)");
        }

      });
    }
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }

  }


  private void handleUserInfoWithListener(BidCallback<UserInfoBean> listener, JSONObject jsonObject) {
    long start = System.currentTimeMillis();
    UserInfoBean userInfo = JSON.parseObject(jsonObject.toString(), UserInfoBean.class);
    setUserInfo(userInfo);
    CallbackHelper.notifySuccess(listener, userInfo);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1721836751882L) {
      System.out.println(elapsed + "ms)");
    }


  }
}
