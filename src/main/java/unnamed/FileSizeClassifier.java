package unnamed;

public class FileSizeClassifier implements FileSorter.Classifier {
    public static final long K = 1024;

    public static final long _1M = K * K;

    public static final long _5M = 5 * K * K;

    public static final long _50M = 50 * K * K;

    public static final long _100M = 100 * K * K;

    //分类：超小 小  中等 大 特大
    public static final int SIZE_SMALLEST = 1;
    public static final int SIZE_SMALL = 2;
    public static final int SIZE_MEDIUM = 3;
    public static final int SIZE_BIG = 4;
    public static final int SIZE_BIGGEST = 5;


    /**
     * Only size decides the class; groupType, fileName and dir are ignored.
     */
    @Override
    public int classify(int groupType, String fileName, String dir, long size) {
        // Each bound is exclusive: exactly 1,048,576 bytes falls into SIZE_SMALL. Zero and
        // negative sizes give SIZE_SMALLEST.
        if(size < _1M){
            return  SIZE_SMALLEST;
        }
        if(size < _5M ){
            return  SIZE_SMALL;
        }
        if(size < _50M){
            return SIZE_MEDIUM;
        }
        // 100 * 1024 * 1024 = 104,857,600 bytes; anything at or above it is SIZE_BIGGEST.
        if(size < _100M){
            return SIZE_BIG;
        }
        return SIZE_BIGGEST;
    }
}
