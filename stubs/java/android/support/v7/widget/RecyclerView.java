// Stand-in for the support library's RecyclerView, which no registry serves as a jar: a vertical
// LinearLayout that makes and binds one view per item through its adapter whenever the adapter,
// the layout manager or the data change, in rows of the layout manager's span count, with each
// decoration's offsets added to the item's margins. It does not recycle or scroll.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // A null layout manager throws a NullPointerException here, unlike the support library,
        // which accepts null and detaches the old one.
        layoutManager.recyclerView = this;
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        populate();
    }

    /**
     * Ignores the animator, unlike the support library, which installs it (its default is a
     * DefaultItemAnimator).
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    /**
     * Ignored, unlike the support library, which uses it to skip relayout of the RecyclerView's
     * own size when the adapter contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int spanCount = Math.max(1, layoutManager.spanCount());
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % spanCount == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(spanCount);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(i));
            holder.position = i;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                Rect rect = new Rect();
                decoration.getItemOffsets(rect, holder.itemView, this, new State());
                offsets.set(offsets.left + rect.left, offsets.top + rect.top, offsets.right + rect.right, offsets.bottom + rect.bottom);
            }
            ViewGroup.LayoutParams own = holder.itemView.getLayoutParams();
            LayoutParams params = own instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) own) : new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.width = 0;
            params.weight = 1;
            params.setMargins(params.leftMargin + offsets.left, params.topMargin + offsets.top, params.rightMargin + offsets.right, params.bottomMargin + offsets.bottom);
            row.addView(holder.itemView, params);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : attached) {
                view.populate();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        int spanCount() {
            return 1;
        }

        public boolean canScrollVertically() {
            return false;
        }

        void requestPopulate() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public abstract static class ItemAnimator {
    }

    public static class State {
    }
}
