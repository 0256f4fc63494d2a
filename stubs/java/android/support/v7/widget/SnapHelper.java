// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx SnapHelper.
package android.support.v7.widget;

public abstract class SnapHelper extends androidx.recyclerview.widget.SnapHelper {

    /** The support-typed form that subclasses override; the androidx form leads here. */
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public void attachToRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) throws IllegalStateException {
        if (recyclerView == null || recyclerView instanceof RecyclerView) {
            attachToRecyclerView((RecyclerView) recyclerView);
        } else {
            super.attachToRecyclerView(recyclerView);
        }
    }
}
