package unnamed;

/** Sorts files into classes. */
public interface FileSorter {

    interface Classifier {
        int classify(int groupType, String fileName, String dir, long size);
    }
}
