// Stand-in for the support library's StaggeredGridLayoutManager: rows of spanCount items in the
// RecyclerView stand-in.
package android.support.v7.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;
    private final int spanCount;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        // Ignores orientation, unlike the library.
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
