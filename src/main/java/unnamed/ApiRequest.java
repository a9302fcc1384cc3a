package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyridor.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {

    public static final String logTag = StringDecoder.decode("");
    public JSONObject params;
    public JSONArray paramArray;
    @NonNull
    public String url;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    public Context context;
    public DefaultRetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    public int method;
    public int options;

    public static class Builder {
        public Context context;
        public RequestQueue requestQueue;
        public Response.ErrorListener errorListener;
        public Response.Listener<JSONObject> successListener;
        public DefaultRetryPolicy retryPolicy;
        public JSONObject params;
        public JSONArray paramArray;
        public String url;
        public int method = Request.Method.POST;
        public int options = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public static Response.ErrorListener getErrorListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Response.ErrorListener errorListener = builder.errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return errorListener;
        }

        public static Response.Listener getSuccessListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            Response.Listener<JSONObject> successListener = builder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return successListener;
        }

        public static Builder create(Context context, RequestQueue requestQueue) {
            long startTime = System.currentTimeMillis();
            Builder builder  = new Builder(context);
            builder.requestQueue = requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return builder;
        }

        public static JSONObject getParams(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONObject params = builder.params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return params;
        }

        public static JSONArray getParamArray(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONArray paramArray = builder.paramArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return paramArray;
        }

        public static int getOptions(Builder builder) {
            long startTime = System.currentTimeMillis();
            int options = builder.options;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return options;
        }

        public static DefaultRetryPolicy getRetryPolicy(Builder builder) {
            long startTime = System.currentTimeMillis();
            DefaultRetryPolicy retryPolicy = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return retryPolicy;
        }

        public static String getUrl(Builder builder) {
            long startTime = System.currentTimeMillis();
            String url = builder.url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return url;
        }

        public static int getMethod(Builder builder) {
            long startTime = System.currentTimeMillis();
            int method = builder.method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return method;
        }

        public static Context getContext(Builder builder) {
            long startTime = System.currentTimeMillis();
            Context context = builder.context;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return context;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue requestQueue = builder.requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return requestQueue;
        }

        public ApiRequest build() {
            long startTime = System.currentTimeMillis();
            if (this.params == null) this.params = new JSONObject();
            if (this.url == null) {
                IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1721836748934L) {
                    System.out.println(elapsed + "ms)");
                }
                throw e;
            } else {
                ApiRequest request = new ApiRequest(this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1721836748934L) {
                    System.out.println(elapsed + "ms)");
                }
                return request;
            }
        }

        public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setParamArray(JSONArray paramArray) {
            long startTime = System.currentTimeMillis();
            this.paramArray = paramArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.successListener = successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setErrorListener(Response.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721836748934L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }
    }

    public ApiRequest(Builder builder) {
        this.params = Builder.getParams(builder);
        this.paramArray = Builder.getParamArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.options = Builder.getOptions(builder);
    }


    private void handleResponse(String ctx, JSONObject response) {
        long startTime = System.currentTimeMillis();
        String header = StringDecoder.decode("");
        String title = StringDecoder.decode("");
        String methodText = StringDecoder.decode("") + this.method;
        String urlText = StringDecoder.decode("") + this.url;
        String paramsText = StringDecoder.decode("") + (this.params != null ? this.params.toString() : "");
        String bodyText = StringDecoder.decode("") + ctx;
        String message = StringDecoder.decode("") + (response != null ? response.toString() : "");
        String footer = StringDecoder.decode("");
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721836748934L) {
            System.out.println(elapsed + "ms)");
        }

    }

    private void handleError(String ctx, VolleyError error) {
        long startTime = System.currentTimeMillis();
        String header = StringDecoder.decode("");
        String title = StringDecoder.decode("");
        String methodText = StringDecoder.decode("") + this.method;
        String urlText = StringDecoder.decode("") + this.url;
        String paramsText = StringDecoder.decode("") + (this.params != null ? this.params.toString() : "");
        String bodyText = StringDecoder.decode("") + ctx;
        String message = StringDecoder.decode("") + (error != null ? error.getMessage() : "");
        String footer = StringDecoder.decode("");
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721836748934L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static Builder createBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        Builder builder = Builder.create(context, RequestQueueHolder.getQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721836748934L) {
            System.out.println(elapsed + "ms)");
        }
        return builder;
    }

    public final void send() {
        long startTime = System.currentTimeMillis();
        try {
            String signedBody = buildSignedBody(false);
            JSONObject bodyJson = buildParams();
            Request<?> request = buildRequest(signedBody, bodyJson);
            this.requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721836748934L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String buildSignedBody(boolean useOpenSign) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject body = AndroidIds.baseParams(this.context);
        body.put(StringDecoder.decode(""), System.currentTimeMillis());
        String generateSign = useOpenSign ?
                EncodeUtils.generateOpenSign(body) :
                EncodeUtils.generateSign(body);
        body.put(StringDecoder.decode(""), generateSign);
        RequestExtras.addExtras(body);
        String result = body.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721836748934L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        // A non-empty parameter array takes precedence over the parameter object
        JSONObject result = (this.paramArray == null || this.paramArray.length() <= 0) ?
                AndroidIds.objectParams(this.params) :
                AndroidIds.arrayParams(this.paramArray);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721836748934L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    public Request<?> buildRequest(String signedBody, JSONObject bodyJson) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> jsonApiRequest = new JsonApiRequest(
                this.method,
                this.url,
                bodyJson,
                signedBody,
                (JSONObject response) -> handleResponse(signedBody, response),
                (VolleyError error) -> handleError(signedBody, error),
                this.options);
        if (this.retryPolicy != null) {
            jsonApiRequest.setRetryPolicy(this.retryPolicy);
        } else {
            jsonApiRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        String header = StringDecoder.decode("");
        String title = StringDecoder.decode("");
        String methodText = StringDecoder.decode("") + this.method;
        String urlText = StringDecoder.decode("") + this.url;
        String paramsText = !(this.paramArray != null) ?
                StringDecoder.decode("") + (this.params != null ? this.params.toString() : "") :
                StringDecoder.decode("") + this.paramArray.toString();
        String bodyText = StringDecoder.decode("") + signedBody;
        String footer = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721836748934L) {
            System.out.println(elapsed + "ms)");
        }
        return jsonApiRequest;
    }
}
