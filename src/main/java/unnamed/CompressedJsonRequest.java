package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

public class CompressedJsonRequest extends JsonRequestBase {

    public CompressedJsonRequest(int method, String url, JSONObject requestBody, String tag, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int progressDialogFlag) {
        super(method, url, requestBody, tag, listener, errorListener, progressDialogFlag);
    }

    @Override
    public byte[] getBody() {
        long start = System.currentTimeMillis();
        byte[] data = BodyCompressor.compress(super.getBody());
        long end = System.currentTimeMillis();
        if ((end - start) > 1721836748938l) {
            System.out.println(end - start + "");
        }
        return data;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long start = System.currentTimeMillis();
        Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        long end = System.currentTimeMillis();
        if ((end - start) > 1721836748938l) {
            System.out.println(end - start + "");
        }
        return headers;
    }

}
