package com.renrilin.stepaward.module.dialog.sign;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BasePresenter;
import unnamed.PreferenceHelper;
import unnamed.ResponseCallback;
import unnamed.SignInInfoCache;
import unnamed.StringCipher;

/**
 * Describe: 签到弹窗控制类
 */
public class SignInDialogPresenter extends BasePresenter<ISignInView> {

    public final static int REQUEST_CODE_RAIN = 0x7b;
    private static final String TAG = StringCipher.decrypt("");
    //是否第一次签到弹框
    public static final String KEY_IS_FIRST_SIGN_IN = StringCipher.decrypt("");


    public SignInDialogPresenter(Context context, ISignInView mView) {
        super(context, mView);
    }

    public SignInDialogPresenter(Context context) {
        super(context.getApplicationContext(), null);
    }


    @Override
    public void destroy() {
    }


    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    public void reqCloseIconAb() {
        SignInDialogNetModel.reqCloseIconAb(new IResponse<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (object != null) {
                    if (mView == null || isDestory) {
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(object.toString());
                        if (json.has(StringCipher.decrypt(""))) {
                            mView.setCloseIcon(json.optBoolean(StringCipher.decrypt("")));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorString) {
            }
        });
    }


    /**
     * 是否第一次签到弹框
     */
    public boolean isFirstSignIn() {
        return PreferenceHelper.getBoolean(KEY_IS_FIRST_SIGN_IN, true);
    }

    /**
     * 设置第一次签到弹框
     */
    public void setFirstSignIn() {
        PreferenceHelper.putBoolean(KEY_IS_FIRST_SIGN_IN, false);
    }

    /**
     * 加载签到数据
     */
    public void loadSignInInfo() {
        StringCipher.decrypt("");
        StringCipher.decrypt("");
        SignInDialogNetModel.loadSignInInfo(new IResponse<SignInBean>() {
            @Override
            public void onSuccess(SignInBean object) {
                StringCipher.decrypt("");
                StringCipher.decrypt("");
                SignInInfoCache.getInstance().save(object);
                if (mView == null || isDestory) {
                    return;
                }
                mView.signInData(object);
            }

            @Override
            public void onFailure(String errorCode, String errorString) {
                if (mView == null || isDestory) {
                    return;
                }
                mView.signInDataFail();
            }
        });
    }


    /**
     * 加载签到数据(翻倍)
     */
    public void loadDoubleAwardInfo() {
        SignInDialogNetModel.signInDouble(new IResponse<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (mView == null || isDestory) {
                    return;
                }
                mView.doubleSuccess();
            }

            @Override
            public void onFailure(String errorCode, String errorString) {
                if (mView == null || isDestory) {
                    return;
                }
                mView.doubleFail();
            }
        });
    }


    /**
     * 提交签到结果
     */
    public void postSignIn(int coin, final ResponseCallback<SignInResultBean> listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decrypt(""), coin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SignInDialogNetModel.postSignIn(coin, new IResponse<SignInResultBean>() {
            @Override
            public void onSuccess(SignInResultBean object) {
                listener.onSuccess(object);
                loadSignInInfo();
            }

            @Override
            public void onFailure(String errorCode, String errorString) {
                listener.onFailure(errorString);
            }
        });
    }

    /**
     * 抽取红包
     */
    public void openRedPacketReward(int type, final ResponseCallback<RedPacketRewardBean> listener) {
        SignInDialogNetModel.openRedPacketReward(type, new IResponse<RedPacketRewardBean>() {
            @Override
            public void onSuccess(RedPacketRewardBean object) {
                listener.onSuccess(object);
            }

            @Override
            public void onFailure(String errorCode, String errorString) {
                listener.onFailure(errorString);
            }
        });
    }
}
