/*
 * Gathers the views of the activity_mine_card layout on a LinearLayout root: a CardTabView, a
 * ViewPager, LinearLayouts, TextViews and a nested HeaderPublicWhiteBinding for the view found
 * under header. inflate creates the view tree and defers to bind. bind resolves each ID in turn,
 * wraps the header view in its own binding, and then builds the instance. The first ID that is not
 * found ends the process with a NullPointerException naming it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.scholarshipCard.widget.CardTabView;

public final class ActivityMineCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardTabView ctvTab;

  /**
   * Binding for the view found under the header ID. It is built by HeaderPublicWhiteBinding.bind
   * and stored here instead of the raw view.
   */
  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final LinearLayout llPayCard;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvPayCard;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMineCardBinding(@NonNull LinearLayout rootView, @NonNull CardTabView ctvTab,
      @NonNull HeaderPublicWhiteBinding header, @NonNull LinearLayout llPayCard,
      @NonNull LinearLayout llScan, @NonNull TextView tvPayCard, @NonNull TextView tvScan,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ctvTab = ctvTab;
    this.header = header;
    this.llPayCard = llPayCard;
    this.llScan = llScan;
    this.tvPayCard = tvPayCard;
    this.tvScan = tvScan;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back for bind.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_mine_card, parent, false);
    // A null parent combined with attachToParent true fails at addView, so attachment needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is recorded before each findViewById. A null result breaks out with id naming the
    // missing view, and later IDs are not examined.
    missingId: {
      id = R.id.ctvTab;
      CardTabView ctvTab = rootView.findViewById(R.id.ctvTab);
      if (ctvTab == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is wrapped in HeaderPublicWhiteBinding on the following
      // step rather than kept directly.
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before llPayCard and the later lookups, so anything it throws
      // propagates from here first.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.llPayCard;
      LinearLayout llPayCard = rootView.findViewById(R.id.llPayCard);
      if (llPayCard == null) {
        break missingId;
      }

      id = R.id.llScan;
      LinearLayout llScan = rootView.findViewById(R.id.llScan);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tvPayCard;
      TextView tvPayCard = rootView.findViewById(R.id.tvPayCard);
      if (tvPayCard == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = rootView.findViewById(R.id.tvScan);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = rootView.findViewById(R.id.vpContent);
      if (vpContent == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each null check above would have broken out.
      // Only the LinearLayout cast can still fail.
      return new ActivityMineCardBinding((LinearLayout) rootView, ctvTab, binding_header, llPayCard,
          llScan, tvPayCard, tvScan, vpContent);
    }
    // The name of the last ID tried, resolved through the view's resources, is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
