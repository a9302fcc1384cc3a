package unnamed;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

/**
 * 广告处理器工厂类
 * <p>
 * 根据广告加载器的类型创建对应的广告处理器
 *
 */
public class AdHandlerFactory {

    /**
     * 创建广告处理器的静态工厂方法
     * <p>
     * 根据传入的广告加载器类型，创建相应的广告处理器实例
     *
     * @param adLoader     广告加载器
     * @param adHandler    广告处理器
     * @param extraWidthId 额外参数，由创建的处理器保存
     * @return 根据广告加载器类型创建的相应广告处理器实例
     */
    public static AdHandler createHandler(@NonNull AdLoader adLoader,
                                          XYAdHandler adHandler,
                                          String extraWidthId) {
        long startTime = System.currentTimeMillis();
        // 根据不同的广告类型创建相应的处理器
        AdHandler adHandler1 = adLoader.isNativeAd() ? new NativeAdHandler(adHandler, extraWidthId) :
                adLoader.isExpressAd() ? new ExpressAdHandler(adHandler, extraWidthId) : adLoader.isVideoAd() ? new VideoAdHandler(adHandler, extraWidthId) :
                        new FallbackAdHandler(adHandler, extraWidthId);

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1721836752085L) {
            System.out.println(elapsed + "");
        }
        return adHandler1;
    }

    /**
     * 原生广告处理器类
     */
    public static final class NativeAdHandler implements AdHandler {

        public final String extraWidthId;
        public final XYAdHandler adHandler;

        public NativeAdHandler(XYAdHandler adHandler, String extraWidthId) {
            this.extraWidthId = extraWidthId;
            this.adHandler = adHandler;
        }

        /**
         * 加载原生广告的具体实现
         *
         * @param scene   广告场景
         * @param adLoader 广告加载器
         */
        @Override
        public void load(ImageSource scene, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String requestId = adHandler.getNativePoolKey();
            String requestInfo = StringDecryptor.decrypt("") + adLoader.getSourceType() + StringDecryptor.decrypt("") + adLoader.getPositionId() + StringDecryptor.decrypt("") + requestId;

            NativeAdPool adDelegate = AdCachePools.nativePool();
            // 记录加入前后的数量
            scene.updateCount(adDelegate.countOf(requestId));
            IdGenerator.fill(scene, requestId, 3, adLoader.getPositionId());
            adDelegate.add(requestId, adLoader);
            scene.updateCount(adDelegate.countOf(requestId));
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1721836752084L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * 视频广告处理器类
     */
    public static final class VideoAdHandler implements AdHandler {

        public final String extraWidthId;
        public final XYAdHandler adHandler;

        public VideoAdHandler(XYAdHandler adHandler, String extraWidthId) {
            this.extraWidthId = extraWidthId;
            this.adHandler = adHandler;
        }

        /**
         * 加载视频广告的具体实现
         *
         * @param scene   广告场景
         * @param adLoader 广告加载器
         */
        @Override
        public void load(ImageSource scene, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String requestId = adHandler.getVideoPoolKey();
            String requestInfo = StringDecryptor.decrypt("") + adLoader.getSourceType() + StringDecryptor.decrypt("") + adLoader.getPositionId() + StringDecryptor.decrypt("") + requestId;

            VideoAdPool adDelegate = AdCachePools.videoPool();
            // 记录加入前后的数量
            scene.updateCount(adDelegate.countOf(requestId));
            IdGenerator.fill(scene, requestId, 3, adLoader.getPositionId());
            adDelegate.add(requestId, adLoader);
            scene.updateCount(adDelegate.countOf(requestId));
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1721836752084L) {
                System.out.println(elapsed + "");
            }

        }
    }

    /**
     * Express广告处理器类
     */
    public static final class ExpressAdHandler implements AdHandler {

        public final String extraWidthId;
        public final XYAdHandler adHandler;

        public ExpressAdHandler(XYAdHandler adHandler, String extraWidthId) {
            this.extraWidthId = extraWidthId;
            this.adHandler = adHandler;
        }

        /**
         * 加载Express广告的具体实现
         *
         * @param scene   广告场景
         * @param adLoader 广告加载器
         */
        @Override
        public void load(ImageSource scene, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String requestId = adHandler.getExpressPoolKey();
            String requestInfo = StringDecryptor.decrypt("") + adLoader.getSourceType() + StringDecryptor.decrypt("") + adLoader.getPositionId() + StringDecryptor.decrypt("") + requestId;

            ExpressAdPool adDelegate = AdCachePools.expressPool();
            // 记录加入前后的数量
            scene.updateCount(adDelegate.countOf(requestId));
            IdGenerator.fill(scene, requestId, 3, adLoader.getPositionId());
            adDelegate.add(requestId, adLoader);
            scene.updateCount(adDelegate.countOf(requestId));
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1721836752084L) {
                System.out.println(elapsed + "");
            }

        }
    }

    /**
     * 默认广告处理器类
     * 处理默认类型广告的加载逻辑
     */
    public static final class FallbackAdHandler implements AdHandler {

        public final String extraWidthId;
        public final XYAdHandler adHandler;

        public FallbackAdHandler(XYAdHandler adHandler, String extraWidthId) {
            this.extraWidthId = extraWidthId;
            this.adHandler = adHandler;
        }

        /**
         * 加载默认广告的具体实现
         *
         * @param scene   广告场景
         * @param adLoader 广告加载器
         */
        @Override
        public void load(ImageSource scene, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String requestId = adHandler.getFallbackPoolKey();
            String requestInfo = StringDecryptor.decrypt("") + adLoader.getSourceType() + StringDecryptor.decrypt("") + adLoader.getPositionId() + StringDecryptor.decrypt("") + requestId;

            FallbackAdPool adDelegate = AdCachePools.fallbackPool();
            // 记录加入前后的数量
            scene.updateCount(adDelegate.countOf(requestId));
            IdGenerator.fill(scene, requestId, 3, adLoader.getPositionId());
            adDelegate.add(requestId, adLoader);
            scene.updateCount(adDelegate.countOf(requestId));
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1721836752084L) {
                System.out.println(elapsed + "");
            }

        }
    }
}
