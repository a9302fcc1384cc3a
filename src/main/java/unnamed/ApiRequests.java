package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.net.StarbabaServerError;

import org.json.JSONObject;

/**
 * 与服务器通信接口模块
 */
public class ApiRequests {

    /**
     * 发送查询请求
     * @param context      上下文
     * @param cpsRequest   请求参数
     * @param listener     正常监听
     * @param errorListener 错误监听
     */
    public static void sendCheckedRequest(Context context, CpsFeedbackParams cpsRequest, Response.Listener<FeedbackResult> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        context = ActivityUtils.getContext(context);
        if (!ActivityUtils.isAvailable(ActivityUtils.getAppContext())) {
            if (errorListener != null) {
                errorListener.onErrorResponse(buildError(2000, StringDecoder.decode("")));
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751817L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        String url = ProgressThresholds.getRtbCpsFeedbackUrl();
        JSONObject requestPayload = new JSONObject();
        if (cpsRequest != null) {
            try {
                requestPayload.put(StringDecoder.decode(""), cpsRequest.getId());
                requestPayload.put(StringDecoder.decode(""), cpsRequest.getType());
                requestPayload.put(StringDecoder.decode(""), ActivityUtils.getDeviceState());
                requestPayload.put(StringDecoder.decode(""), cpsRequest.getValue());
                requestPayload.put(StringDecoder.decode(""), cpsRequest.getTag());
                requestPayload.put(StringDecoder.decode(""), ActivityUtils.getDeviceFlag());
                requestPayload.put(StringDecoder.decode(""), cpsRequest.getExtra());
                requestPayload.put(StringDecoder.decode(""), ActivityUtils.getDeviceExtra());
            } catch (Exception e) {
                // ignore
            }
        }
        ((NetRequest) NetRequest.builder(context)
                .url(url)
                .requestData(requestPayload)
                .method(1)
                .success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        FeedbackResult record = ResponseParser.parseFeedback(response);
                        if (record != null) {
                            if (record.getCode().intValue() == 200) {
                                if (listener != null) {
                                    listener.onResponse(record);
                                }
                            } else {
                                if (errorListener != null) {
                                    errorListener.onErrorResponse(buildError(record.getCode().intValue(), record.getMessage()));
                                }
                            }
                        } else {
                            if (errorListener != null) {
                                errorListener.onErrorResponse(buildError(2101, StringDecoder.decode("")));
                            }
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1721836751817L) {
                            System.out.println(cost + "ms)");
                        }
                    }
                })
                .fail(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        if (errorListener != null) {
                            errorListener.onErrorResponse(error);
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1721836751817L) {
                            System.out.println(cost + "ms)");
                        }
                    }
                })
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f))
                .build()).execute();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751817L) {
            System.out.println(cost + "ms)");
        }
    }


    /**
     * 发送查询请求
     * @param ctx       上下文
     * @param request   请求参数
     * @param listener  正常情况监听
     * @param errListener  错误情况监听
     */
    public static void sendRequest(Context ctx, AdQueryParams request, Response.Listener<AdResult> listener, Response.ErrorListener errListener) {
        long startTime = System.currentTimeMillis();
        ctx = ActivityUtils.getContext(ctx);
        if (!ActivityUtils.isAvailable(ActivityUtils.getAppContext())) {
            if (errListener != null) {
                errListener.onErrorResponse(buildError(2000, StringDecoder.decode("")));
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751817L) {
                System.out.println(cost + "ms)");
            }
            return;
        }

        String url = ProgressThresholds.getRtbServerUrl();
        JSONObject requestPayload = new JSONObject();
        if (request != null) {
            try {
                requestPayload.put(StringDecoder.decode(""), request.getId());
                requestPayload.put(StringDecoder.decode(""), request.getType());
                requestPayload.put(StringDecoder.decode(""), request.getValue());
                requestPayload.put(StringDecoder.decode(""), request.getExtra());
                requestPayload.put(StringDecoder.decode(""), ActivityUtils.getDeviceId());
            } catch (Exception e) {
                // ignore
            }
        }

        ((NetRequest) NetRequest.builder(ctx)
                .url(url)
                .requestData(requestPayload)
                .method(1)
                .success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        AdRequest record = ResponseParser.parseAdRequest(response, true);

                        if (record != null && !TextUtils.isEmpty(record.getMimeType())) {
                            if (listener != null) {
                                ((Response.Listener) listener).onResponse(record);
                            }
                        } else {
                            if (errListener != null) {
                                errListener.onErrorResponse(buildError(2101, StringDecoder.decode("")));
                            }
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1721836751817L) {
                            System.out.println(cost + "ms)");
                        }
                    }
                })
                .fail(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        if (errListener != null) {
                            errListener.onErrorResponse(error);
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1721836751817L) {
                            System.out.println(cost + "ms)");
                        }
                    }
                })
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f))
                .build()).execute();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751817L) {
            System.out.println(cost + "ms)");
        }
    }


    /**
     * 发送请求
     * @param ctx        上下文
     * @param request    请求参数
     * @param listener   正常情况监听
     * @param errListener 错误情况监听
     */
    public static void sendJsonRequest(Context ctx,InfoUploadParams request, final Response.Listener<JSONObject> listener, final Response.ErrorListener errListener) {
        long startTime = System.currentTimeMillis();
        ctx = ActivityUtils.getContext(ctx);
        if (!ActivityUtils.isAvailable(ActivityUtils.getAppContext())) {
            if (errListener != null) {
                errListener.onErrorResponse(buildError(2000, StringDecoder.decode("")));
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751817L) {
                System.out.println(cost + "ms)");
            }
            return;
        }

        String url = ProgressThresholds.getInfoServerUrl();
        JSONObject requestPayload = new JSONObject();
        if (request != null) {
            try {
                requestPayload.put(StringDecoder.decode(""), request.getId());
                requestPayload.put(StringDecoder.decode(""), request.getType());
                requestPayload.put(StringDecoder.decode(""), request.getValue());
                requestPayload.put(StringDecoder.decode(""), request.getTag());
                requestPayload.put(StringDecoder.decode(""), request.getExtra());
                requestPayload.put(StringDecoder.decode(""), request.getData());
            } catch (Exception e) {
                // ignore
            }
        }

        ((NetRequest) NetRequest.builder(ctx)
                .url(url)
                .requestData(requestPayload)
                .method(1)
                .success(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        AdRequest record = ResponseParser.parseAdRequest(response, true);
                        if (record != null) {
                            if (listener != null) {
                                listener.onResponse(response);
                            }
                        } else {
                            if (errListener != null) {
                                errListener.onErrorResponse(buildError(2101, StringDecoder.decode("")));
                            }
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1721836751817L) {
                            System.out.println(cost + "ms)");
                        }
                    }
                })
                .fail(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        if (errListener != null) {
                            errListener.onErrorResponse(error);
                        }
                        long cost = System.currentTimeMillis() - startTime;
                        if (cost > 1721836751817L) {
                            System.out.println(cost + "ms)");
                        }
                    }
                })
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f))
                .build()).execute();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751817L) {
            System.out.println(cost + "ms)");
        }
    }


    /**
     * 构建自定义错误对象
     * @param errorCode 错误码
     * @param errMsg    错误描述
     * @return StarbabaServerError 异常对象
     */
    public static StarbabaServerError buildError(int errorCode, String errMsg) {
        long startTime = System.currentTimeMillis();
        StarbabaServerError err = new StarbabaServerError();
        err.setErrorCode(errorCode);
        err.setMessage(errMsg);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751817L) {
            System.out.println(cost + "ms)");
        }
        return err;
    }

    //====================================================================================
    // ApiRequests 异常数据处理

    /**
     * 获取错误码
     * @param error VolleyError异常信息
     * @return int 错误码
     */
    public static int getErrorCode2(VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (error == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751817L) {
                System.out.println(cost + "ms)");
            }
            return 2100;
        }

        if(error instanceof StarbabaServerError){
            int errCode = ((StarbabaServerError) error).getErrorCode();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751817L) {
                System.out.println(cost + "ms)");
            }
            return errCode;
        }
        if (error.networkResponse != null) {
            int statusCode = error.networkResponse.statusCode;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751817L) {
                System.out.println(cost + "ms)");
            }
            return statusCode;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751817L) {
            System.out.println(cost + "ms)");
        }
        return 2100;
    }


    /**
     * 获取错误信息
     * @param error VolleyError 异常信息
     * @return 错误信息
     */
    public static String getErrorMessage(VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (error == null) {
            String eMsg = StringDecoder.decode("");
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751817L) {
                System.out.println(cost + "ms)");
            }
            return eMsg;
        }
        if (error instanceof StarbabaServerError) {
            String eMsg = ((StarbabaServerError)error).getMessage();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751817L) {
                System.out.println(cost + "ms)");
            }
            return eMsg;
        }

        if (error.networkResponse != null) {
            String eMsg = error.getMessage();
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751817L) {
                System.out.println(cost + "ms)");
            }
            return eMsg;
        }
        String eMsg = StringDecoder.decode("");
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751817L) {
            System.out.println(cost + "ms)");
        }
        return eMsg;
    }

}
