package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

public class AdSlot {
    public int position;   //位置
    public String placementId;
    public String name;
    @Nullable
    public AdExtra extra;
    public Context context;
    public AdSource adSource;
    public String token;
    public int retryCount;
    public String label;
    public boolean enabled;
    public String url;
    public int width;
    public int height;
    public boolean visible;
    public AdSlotState request;
    public XYAdHandler handler;

    public static class AdSlotState{

        public volatile int state = 0;
        public int count;
        public XYAdRequest request;
        public long timestamp;

        @Override public boolean equals(Object o) {
            long timeStart = System.currentTimeMillis();
            if (o == this) {
                long timeEnd = System.currentTimeMillis() - timeStart;
                if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
                return true;
            }
            if (!(o instanceof AdSlotState)) {
                long timeEnd = System.currentTimeMillis() - timeStart;
                if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
                return false;
            }
            final AdSlotState other = (AdSlotState) o;
            if (!other.canEqual((Object) this)) {
                long timeEnd = System.currentTimeMillis() - timeStart;
                if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
                return false;
            }
            if (this.getState() != other.getState()) {
                long timeEnd = System.currentTimeMillis() - timeStart;
                if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
                return false;
            }
            if (this.getCount() != other.getCount()) {
                long timeEnd = System.currentTimeMillis() - timeStart;
                if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
                return false;
            }
            if (this.getTimestamp() != other.getTimestamp()) {
                long timeEnd = System.currentTimeMillis() - timeStart;
                if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
                return false;
            }
            final java.lang.Object this$request = this.getRequest();
            final java.lang.Object other$request = other.getRequest();
            if (this$request == null ? other$request != null : !this$request.equals(other$request)) {
                long timeEnd = System.currentTimeMillis() - timeStart;
                if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
                return false;
            }
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            return true;
        }

        @Override
        public int hashCode() {
            long timeStart = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getState();
            result = result * PRIME + this.getCount();
            final long $timestamp = this.getTimestamp();
            result = result * PRIME + (int) ($timestamp ^ $timestamp >>> 32);
            final java.lang.Object $request = this.getRequest();
            result = result * PRIME + ($request == null ? 43 : $request.hashCode());
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            return result;
        }

        public int getState() {
            long timeStart = System.currentTimeMillis();
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            return state;
        }

        public int getCount() {
            long timeStart = System.currentTimeMillis();
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            return count;
        }

        public void setRequest(XYAdRequest request) {
            long timeStart = System.currentTimeMillis();
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            this.request = request;
        }

        public XYAdRequest getRequest() {
            long timeStart = System.currentTimeMillis();
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            return request;
        }

        public void setTimestamp(long timestamp) {
            long timeStart = System.currentTimeMillis();
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            long timeStart = System.currentTimeMillis();
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            return timestamp;
        }

        public boolean canEqual(Object o) {
            long timeStart = System.currentTimeMillis();
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            return o instanceof AdSlotState;
        }

        @Override
        public String toString() {
            long timeStart = System.currentTimeMillis();
            String result = StringDecoder.decode("")
                    + getState() + StringDecoder.decode("") + getCount()
                    + StringDecoder.decode("") + getRequest()
                    + StringDecoder.decode("") + getTimestamp()
                    + StringDecoder.decode("");
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752068L) System.out.println(timeEnd+"ms)");
            return result;
        }
    }

    public  boolean isVisible(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return visible;
    }

    public  void setVisible(boolean visible){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.visible = visible;
    }

    @Nullable
    public  AdExtra getExtra(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return extra;
    }

    public  void setHandler(XYAdHandler handler){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.handler = handler;
    }

    public  void setPlacementId(String placementId){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.placementId = placementId;
    }

    @Override public boolean equals(Object o) {
        long timeStart = System.currentTimeMillis();
        if (o == this) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return true;
        }
        if (!(o instanceof AdSlot)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final AdSlot other = (AdSlot) o;
        if (!other.canEqual((Object) this)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        if (this.getPosition() != other.getPosition()) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        if (this.getRetryCount() != other.getRetryCount()) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        if (this.getWidth() != other.getWidth()) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        if (this.isVisible() != other.isVisible()) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        if (this.getHeight() != other.getHeight()) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$handler = this.getHandler();
        final java.lang.Object other$handler = other.getHandler();
        if (this$handler == null ? other$handler != null : !this$handler.equals(other$handler)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$placementId = this.getPlacementId();
        final java.lang.Object other$placementId = other.getPlacementId();
        if (this$placementId == null ? other$placementId != null : !this$placementId.equals(other$placementId)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$name = this.getName();
        final java.lang.Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$extra = this.getExtra();
        final java.lang.Object other$extra = other.getExtra();
        if (this$extra == null ? other$extra != null : !this$extra.equals(other$extra)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$context = this.getContext();
        final java.lang.Object other$context = other.getContext();
        if (this$context == null ? other$context != null : !this$context.equals(other$context)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$adSource = this.getAdSource();
        final java.lang.Object other$adSource = other.getAdSource();
        if (this$adSource == null ? other$adSource != null : !this$adSource.equals(other$adSource)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$token = this.getToken();
        final java.lang.Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$label = this.getLabel();
        final java.lang.Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$url = this.getUrl();
        final java.lang.Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        final java.lang.Object this$request = this.getRequest();
        final java.lang.Object other$request = other.getRequest();
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) {
            long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
            return false;
        }
        long timeEnd = System.currentTimeMillis() - timeStart;
            if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return true;
    }

    @Override
    public  int hashCode() {
        long timeStart = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getPosition();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        result = result * PRIME + this.getWidth();
        result = result * PRIME + (this.isVisible() ? 79 : 97);
        result = result * PRIME + this.getHeight();
        final java.lang.Object $handler = this.getHandler();
        result = result * PRIME + ($handler == null ? 43 : $handler.hashCode());
        final java.lang.Object $placementId = this.getPlacementId();
        result = result * PRIME + ($placementId == null ? 43 : $placementId.hashCode());
        final java.lang.Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final java.lang.Object $extra = this.getExtra();
        result = result * PRIME + ($extra == null ? 43 : $extra.hashCode());
        final java.lang.Object $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        final java.lang.Object $adSource = this.getAdSource();
        result = result * PRIME + ($adSource == null ? 43 : $adSource.hashCode());
        final java.lang.Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final java.lang.Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final java.lang.Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final java.lang.Object $request = this.getRequest();
        result = result * PRIME + ($request == null ? 43 : $request.hashCode());
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return result;
    }

    
    public  void setToken(String token){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.token = token;
    }

    
    public  Context getContext(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return context;
    }

    public  void setPosition(int position){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.position = position;
    }

    
    public  void setRetryCount(int retryCount){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.retryCount = retryCount;
    }

    
    public  String getName(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return name;
    }

    
    public  void setEnabled(boolean enabled){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.enabled = enabled;
    }

    
    public  void setName(String name){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.name = name;
    }

    
    public  int getRetryCount(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return retryCount;
    }

    
    public  void setUrl(String url){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.url = url;
    }

    
    public  void setAdSource(AdSource adSource){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.adSource = adSource;
    }

    
    public  String getUrl(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return url;
    }

    
    public  void setExtra(@Nullable AdExtra extra){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.extra = extra;
    }

    
    public  String getPlacementId(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return placementId;
    }

    
    public  void setContext(Context context){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.context = context;
    }

    
    public  int getWidth(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return width;
    }

    
    public  AdSlotState getRequest(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return request;
    }

    
    public  boolean isEnabled(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return enabled;
    }

    
    public  String getLabel(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return label;
    }

    
    public  AdSource getAdSource(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return adSource;
    }

    
    public  int getHeight(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return height;
    }

    
    public  XYAdHandler getHandler(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return handler;
    }

    
    public  int getPosition(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return position;
    }

    
    public  void setRequest(AdSlotState request){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.request = request;
    }

    
    public  String getToken(){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return token;
    }

    
    public  boolean canEqual(Object o){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return o instanceof AdSlot;
    }

    
    public  void setWidth(int width){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.width = width;
    }

    
    public  void setLabel(String label){
        long timeStart = System.currentTimeMillis();
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        this.label = label;
    }

    
    @Override
    public  String toString(){
        long timeStart = System.currentTimeMillis();
        String result = StringDecoder.decode("") + getHandler()
                + StringDecoder.decode("") + getPosition()
                + StringDecoder.decode("") + getPlacementId()
                + StringDecoder.decode("") + getName()
                + StringDecoder.decode("") + getExtra()
                + StringDecoder.decode("") + getContext()
                + StringDecoder.decode("") + getAdSource()
                + StringDecoder.decode("") + getToken()
                + StringDecoder.decode("") + getRetryCount()
                + StringDecoder.decode("") + getLabel()
                + StringDecoder.decode("") + isEnabled()
                + StringDecoder.decode("") + getUrl()
                + StringDecoder.decode("") + getWidth()
                + StringDecoder.decode("") + isVisible()
                + StringDecoder.decode("") + getHeight()
                + StringDecoder.decode("") + getRequest()
                + StringDecoder.decode("");
        long timeEnd = System.currentTimeMillis() - timeStart;
        if(timeEnd > 1721836752069L) System.out.println(timeEnd+"ms)");
        return result;
    }
}
