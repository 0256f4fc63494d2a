/*
 * Binds the views of the activity_invite_friend_register layout to typed final fields, so callers
 * can reach them without their own lookups. A caller gets an instance either from inflate, which
 * inflates the layout and passes its root to bind, or from bind directly on a hierarchy that is
 * already inflated. bind resolves every required view by ID under the given root and only then
 * calls the private constructor, so a constructed binding never holds a null field. If any view is
 * absent, no binding is returned and a NullPointerException naming the missing resource is thrown
 * instead.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignTextView;
import com.prirodex.xuetang.invite_user.ui.views.HorseRaceLampView;

/**
 * Holds one reference per required view plus the root and does no work after construction. Each
 * reference points into the hierarchy passed to bind. Inflating the layout again does not update
 * these fields, so a new hierarchy needs a new binding from bind or inflate.
 */
public final class ActivityInviteFriendRegisterBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayoutCompat, the type bind casts the passed root to; getRoot
   * is the only way to read it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ctlFlowerExchangeCrash;

  @NonNull
  public final ConstraintLayout ctlInviteFriend;

  @NonNull
  public final ConstraintLayout ctlOrderFriend;

  @NonNull
  public final FrameLayout flExchange;

  @NonNull
  public final FrameLayout flTopBar;

  /**
   * Both Guideline fields are required like any other view, so the layout must still declare both
   * IDs even though a Guideline draws nothing; removing either from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine1;

  /**
   * hrlv and the three AlignTextView fields use the app's own view classes. findViewById's generic
   * result is cast to these types on assignment, so a view of another class under the same ID
   * fails in bind with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final HorseRaceLampView hrlv;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClickButtonInvite;

  @NonNull
  public final ImageView ivFriendOpenLink;

  /**
   * ivGoNextPager through ivGoNextPager5 are five separate required IDs, each looked up on its
   * own, so none can be dropped from the layout without bind failing.
   */
  @NonNull
  public final ImageView ivGoNextPager;

  @NonNull
  public final ImageView ivGoNextPager2;

  @NonNull
  public final ImageView ivGoNextPager3;

  @NonNull
  public final ImageView ivGoNextPager4;

  @NonNull
  public final ImageView ivGoNextPager5;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final AlignTextView tvBuyOrderContent;

  @NonNull
  public final TextView tvBuyOrderTitle;

  @NonNull
  public final TextView tvClickFinishedRegister;

  @NonNull
  public final TextView tvClickFriendOpen;

  @NonNull
  public final TextView tvClickInviteFriend;

  @NonNull
  public final TextView tvCrashType;

  @NonNull
  public final TextView tvCurrentFlowerNum;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvFlowerExchangeCrash;

  @NonNull
  public final TextView tvFlowerExchangeNum;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvInviteFriendNum;

  @NonNull
  public final TextView tvInviteFriendTitle;

  @NonNull
  public final TextView tvInviteGetFlowerNum;

  @NonNull
  public final TextView tvInviteGetFlowerTitle;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final AlignTextView tvMustContent;

  @NonNull
  public final TextView tvMustTitle;

  @NonNull
  public final TextView tvNumType1;

  @NonNull
  public final TextView tvNumType2;

  @NonNull
  public final TextView tvNumType3;

  @NonNull
  public final TextView tvNumType4;

  @NonNull
  public final TextView tvOrderFriendNum;

  @NonNull
  public final TextView tvOrderFriendTitle;

  @NonNull
  public final TextView tvOrderGetFlowerNum;

  @NonNull
  public final TextView tvOrderGetFlowerTitle;

  @NonNull
  public final AlignTextView tvSellOrderContent;

  @NonNull
  public final TextView tvSellOrderTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under these IDs satisfies the lookup; bind checks only
   * that each is present.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vInviteFriendNum;

  @NonNull
  public final View vInviteGetFlowerNum;

  @NonNull
  public final View vOrderFriendNum;

  @NonNull
  public final View vOrderGetFlowerNum;

  /**
   * Private, so bind is the only path that creates an instance. The parameter order must match the
   * argument order in bind's call. Many parameters share a type, so swapping two TextView
   * arguments would still compile and silently bind the wrong view to a field.
   */
  private ActivityInviteFriendRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ctlFlowerExchangeCrash, @NonNull ConstraintLayout ctlInviteFriend,
      @NonNull ConstraintLayout ctlOrderFriend, @NonNull FrameLayout flExchange,
      @NonNull FrameLayout flTopBar, @NonNull Guideline guideLine, @NonNull Guideline guideLine1,
      @NonNull HorseRaceLampView hrlv, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivBack, @NonNull ImageView ivClickButtonInvite,
      @NonNull ImageView ivFriendOpenLink, @NonNull ImageView ivGoNextPager,
      @NonNull ImageView ivGoNextPager2, @NonNull ImageView ivGoNextPager3,
      @NonNull ImageView ivGoNextPager4, @NonNull ImageView ivGoNextPager5,
      @NonNull ImageView ivRedPacket, @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llThird, @NonNull TextView tvActiveTime,
      @NonNull AlignTextView tvBuyOrderContent, @NonNull TextView tvBuyOrderTitle,
      @NonNull TextView tvClickFinishedRegister, @NonNull TextView tvClickFriendOpen,
      @NonNull TextView tvClickInviteFriend, @NonNull TextView tvCrashType,
      @NonNull TextView tvCurrentFlowerNum, @NonNull TextView tvFinished,
      @NonNull TextView tvFlowerExchangeCrash, @NonNull TextView tvFlowerExchangeNum,
      @NonNull TextView tvInviteFriend, @NonNull TextView tvInviteFriendNum,
      @NonNull TextView tvInviteFriendTitle, @NonNull TextView tvInviteGetFlowerNum,
      @NonNull TextView tvInviteGetFlowerTitle, @NonNull TextView tvInviteNum,
      @NonNull AlignTextView tvMustContent, @NonNull TextView tvMustTitle,
      @NonNull TextView tvNumType1, @NonNull TextView tvNumType2, @NonNull TextView tvNumType3,
      @NonNull TextView tvNumType4, @NonNull TextView tvOrderFriendNum,
      @NonNull TextView tvOrderFriendTitle, @NonNull TextView tvOrderGetFlowerNum,
      @NonNull TextView tvOrderGetFlowerTitle, @NonNull AlignTextView tvSellOrderContent,
      @NonNull TextView tvSellOrderTitle, @NonNull TextView tvTitle, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vInviteFriendNum, @NonNull View vInviteGetFlowerNum,
      @NonNull View vOrderFriendNum, @NonNull View vOrderGetFlowerNum) {
    // Plain assignments with no null checks; the non-null guarantee comes from bind, not from
    // here.
    this.rootView = rootView;
    this.ctlFlowerExchangeCrash = ctlFlowerExchangeCrash;
    this.ctlInviteFriend = ctlInviteFriend;
    this.ctlOrderFriend = ctlOrderFriend;
    this.flExchange = flExchange;
    this.flTopBar = flTopBar;
    this.guideLine = guideLine;
    this.guideLine1 = guideLine1;
    this.hrlv = hrlv;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivBack = ivBack;
    this.ivClickButtonInvite = ivClickButtonInvite;
    this.ivFriendOpenLink = ivFriendOpenLink;
    this.ivGoNextPager = ivGoNextPager;
    this.ivGoNextPager2 = ivGoNextPager2;
    this.ivGoNextPager3 = ivGoNextPager3;
    this.ivGoNextPager4 = ivGoNextPager4;
    this.ivGoNextPager5 = ivGoNextPager5;
    this.ivRedPacket = ivRedPacket;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.tvActiveTime = tvActiveTime;
    this.tvBuyOrderContent = tvBuyOrderContent;
    this.tvBuyOrderTitle = tvBuyOrderTitle;
    this.tvClickFinishedRegister = tvClickFinishedRegister;
    this.tvClickFriendOpen = tvClickFriendOpen;
    this.tvClickInviteFriend = tvClickInviteFriend;
    this.tvCrashType = tvCrashType;
    this.tvCurrentFlowerNum = tvCurrentFlowerNum;
    this.tvFinished = tvFinished;
    this.tvFlowerExchangeCrash = tvFlowerExchangeCrash;
    this.tvFlowerExchangeNum = tvFlowerExchangeNum;
    this.tvInviteFriend = tvInviteFriend;
    this.tvInviteFriendNum = tvInviteFriendNum;
    this.tvInviteFriendTitle = tvInviteFriendTitle;
    this.tvInviteGetFlowerNum = tvInviteGetFlowerNum;
    this.tvInviteGetFlowerTitle = tvInviteGetFlowerTitle;
    this.tvInviteNum = tvInviteNum;
    this.tvMustContent = tvMustContent;
    this.tvMustTitle = tvMustTitle;
    this.tvNumType1 = tvNumType1;
    this.tvNumType2 = tvNumType2;
    this.tvNumType3 = tvNumType3;
    this.tvNumType4 = tvNumType4;
    this.tvOrderFriendNum = tvOrderFriendNum;
    this.tvOrderFriendTitle = tvOrderFriendTitle;
    this.tvOrderGetFlowerNum = tvOrderGetFlowerNum;
    this.tvOrderGetFlowerTitle = tvOrderGetFlowerTitle;
    this.tvSellOrderContent = tvSellOrderContent;
    this.tvSellOrderTitle = tvSellOrderTitle;
    this.tvTitle = tvTitle;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vInviteFriendNum = vInviteFriendNum;
    this.vInviteGetFlowerNum = vInviteGetFlowerNum;
    this.vOrderFriendNum = vOrderFriendNum;
    this.vOrderGetFlowerNum = vOrderGetFlowerNum;
  }

  /**
   * Meets the ViewBinding contract by returning the exact view bind received, narrowed to
   * LinearLayoutCompat; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The returned root is therefore detached
   * and has no layout params derived from a parent, and the caller must place it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityInviteFriendRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   * When parent is null, attachToParent must be false.
   */
  @NonNull
  public static ActivityInviteFriendRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which is the view bind needs. A non-null parent still lets the inflater create
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_invite_friend_register, parent, false);
    // Attaching by hand after inflation keeps one code path for both values of the flag and keeps
    // the returned view equal to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind. If a required view is missing, the exception is thrown after the
    // root has already become a child of parent.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds all the required IDs, such as a root inflated elsewhere
   * from this layout. rootView itself must be a LinearLayoutCompat, which is checked only by the
   * cast at the end.
   */
  @NonNull
  public static ActivityInviteFriendRegisterBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id set to the ID just tried and jumps past the return to the code after
    // the block. The return at the end of the block is therefore reached only when every lookup
    // has succeeded, with no nested ifs or flags.
    missingId: {
      // Lookups run in alphabetical order of the ID names. If both ivBack and tvTitle are missing,
      // only ivBack is reported, and tvTitle shows up on the next run once ivBack is restored.
      id = R.id.ctlFlowerExchangeCrash;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If the layout reuses an ID, the first view found is the one bound.
      ConstraintLayout ctlFlowerExchangeCrash = rootView.findViewById(id);
      if (ctlFlowerExchangeCrash == null) {
        break missingId;
      }

      id = R.id.ctlInviteFriend;
      ConstraintLayout ctlInviteFriend = rootView.findViewById(id);
      if (ctlInviteFriend == null) {
        break missingId;
      }

      id = R.id.ctlOrderFriend;
      ConstraintLayout ctlOrderFriend = rootView.findViewById(id);
      if (ctlOrderFriend == null) {
        break missingId;
      }

      id = R.id.flExchange;
      FrameLayout flExchange = rootView.findViewById(id);
      if (flExchange == null) {
        break missingId;
      }

      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      // Every step follows the same pattern of setting id, looking up the view and breaking on
      // null. Adding a view means adding a step here, a field, a constructor parameter and a
      // constructor argument, all in matching positions.
      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = rootView.findViewById(id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.hrlv;
      HorseRaceLampView hrlv = rootView.findViewById(id);
      if (hrlv == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClickButtonInvite;
      ImageView ivClickButtonInvite = rootView.findViewById(id);
      if (ivClickButtonInvite == null) {
        break missingId;
      }

      id = R.id.ivFriendOpenLink;
      ImageView ivFriendOpenLink = rootView.findViewById(id);
      if (ivFriendOpenLink == null) {
        break missingId;
      }

      id = R.id.ivGoNextPager;
      ImageView ivGoNextPager = rootView.findViewById(id);
      if (ivGoNextPager == null) {
        break missingId;
      }

      id = R.id.ivGoNextPager2;
      ImageView ivGoNextPager2 = rootView.findViewById(id);
      if (ivGoNextPager2 == null) {
        break missingId;
      }

      id = R.id.ivGoNextPager3;
      ImageView ivGoNextPager3 = rootView.findViewById(id);
      if (ivGoNextPager3 == null) {
        break missingId;
      }

      id = R.id.ivGoNextPager4;
      ImageView ivGoNextPager4 = rootView.findViewById(id);
      if (ivGoNextPager4 == null) {
        break missingId;
      }

      id = R.id.ivGoNextPager5;
      ImageView ivGoNextPager5 = rootView.findViewById(id);
      if (ivGoNextPager5 == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.tvActiveTime;
      TextView tvActiveTime = rootView.findViewById(id);
      if (tvActiveTime == null) {
        break missingId;
      }

      // Assigned to AlignTextView, so the lookup also fixes the class the layout must declare for
      // this ID. tvMustContent and tvSellOrderContent below follow the same rule.
      id = R.id.tvBuyOrderContent;
      AlignTextView tvBuyOrderContent = rootView.findViewById(id);
      if (tvBuyOrderContent == null) {
        break missingId;
      }

      id = R.id.tvBuyOrderTitle;
      TextView tvBuyOrderTitle = rootView.findViewById(id);
      if (tvBuyOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvClickFinishedRegister;
      TextView tvClickFinishedRegister = rootView.findViewById(id);
      if (tvClickFinishedRegister == null) {
        break missingId;
      }

      id = R.id.tvClickFriendOpen;
      TextView tvClickFriendOpen = rootView.findViewById(id);
      if (tvClickFriendOpen == null) {
        break missingId;
      }

      id = R.id.tvClickInviteFriend;
      TextView tvClickInviteFriend = rootView.findViewById(id);
      if (tvClickInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvCrashType;
      TextView tvCrashType = rootView.findViewById(id);
      if (tvCrashType == null) {
        break missingId;
      }

      id = R.id.tvCurrentFlowerNum;
      TextView tvCurrentFlowerNum = rootView.findViewById(id);
      if (tvCurrentFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvFinished;
      TextView tvFinished = rootView.findViewById(id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tvFlowerExchangeCrash;
      TextView tvFlowerExchangeCrash = rootView.findViewById(id);
      if (tvFlowerExchangeCrash == null) {
        break missingId;
      }

      id = R.id.tvFlowerExchangeNum;
      TextView tvFlowerExchangeNum = rootView.findViewById(id);
      if (tvFlowerExchangeNum == null) {
        break missingId;
      }

      id = R.id.tvInviteFriend;
      TextView tvInviteFriend = rootView.findViewById(id);
      if (tvInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendNum;
      TextView tvInviteFriendNum = rootView.findViewById(id);
      if (tvInviteFriendNum == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendTitle;
      TextView tvInviteFriendTitle = rootView.findViewById(id);
      if (tvInviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteGetFlowerNum;
      TextView tvInviteGetFlowerNum = rootView.findViewById(id);
      if (tvInviteGetFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvInviteGetFlowerTitle;
      TextView tvInviteGetFlowerTitle = rootView.findViewById(id);
      if (tvInviteGetFlowerTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tvMustContent;
      AlignTextView tvMustContent = rootView.findViewById(id);
      if (tvMustContent == null) {
        break missingId;
      }

      id = R.id.tvMustTitle;
      TextView tvMustTitle = rootView.findViewById(id);
      if (tvMustTitle == null) {
        break missingId;
      }

      id = R.id.tvNumType1;
      TextView tvNumType1 = rootView.findViewById(id);
      if (tvNumType1 == null) {
        break missingId;
      }

      id = R.id.tvNumType2;
      TextView tvNumType2 = rootView.findViewById(id);
      if (tvNumType2 == null) {
        break missingId;
      }

      id = R.id.tvNumType3;
      TextView tvNumType3 = rootView.findViewById(id);
      if (tvNumType3 == null) {
        break missingId;
      }

      id = R.id.tvNumType4;
      TextView tvNumType4 = rootView.findViewById(id);
      if (tvNumType4 == null) {
        break missingId;
      }

      id = R.id.tvOrderFriendNum;
      TextView tvOrderFriendNum = rootView.findViewById(id);
      if (tvOrderFriendNum == null) {
        break missingId;
      }

      id = R.id.tvOrderFriendTitle;
      TextView tvOrderFriendTitle = rootView.findViewById(id);
      if (tvOrderFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderGetFlowerNum;
      TextView tvOrderGetFlowerNum = rootView.findViewById(id);
      if (tvOrderGetFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvOrderGetFlowerTitle;
      TextView tvOrderGetFlowerTitle = rootView.findViewById(id);
      if (tvOrderGetFlowerTitle == null) {
        break missingId;
      }

      id = R.id.tvSellOrderContent;
      AlignTextView tvSellOrderContent = rootView.findViewById(id);
      if (tvSellOrderContent == null) {
        break missingId;
      }

      id = R.id.tvSellOrderTitle;
      TextView tvSellOrderTitle = rootView.findViewById(id);
      if (tvSellOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vInviteFriendNum;
      View vInviteFriendNum = rootView.findViewById(id);
      if (vInviteFriendNum == null) {
        break missingId;
      }

      id = R.id.vInviteGetFlowerNum;
      View vInviteGetFlowerNum = rootView.findViewById(id);
      if (vInviteGetFlowerNum == null) {
        break missingId;
      }

      id = R.id.vOrderFriendNum;
      View vOrderFriendNum = rootView.findViewById(id);
      if (vOrderFriendNum == null) {
        break missingId;
      }

      // Last lookup; passing its check is the only way to reach the return that follows.
      id = R.id.vOrderGetFlowerNum;
      View vOrderGetFlowerNum = rootView.findViewById(id);
      if (vOrderGetFlowerNum == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after all lookups have succeeded. A root of another
      // type therefore fails with a ClassCastException, never with the missing-view message.
      return new ActivityInviteFriendRegisterBinding((LinearLayoutCompat) rootView,
          ctlFlowerExchangeCrash, ctlInviteFriend, ctlOrderFriend, flExchange, flTopBar, guideLine,
          guideLine1, hrlv, ivArrow1, ivArrow2, ivBack, ivClickButtonInvite, ivFriendOpenLink,
          ivGoNextPager, ivGoNextPager2, ivGoNextPager3, ivGoNextPager4, ivGoNextPager5, ivRedPacket,
          llFirst, llSecond, llThird, tvActiveTime, tvBuyOrderContent, tvBuyOrderTitle,
          tvClickFinishedRegister, tvClickFriendOpen, tvClickInviteFriend, tvCrashType,
          tvCurrentFlowerNum, tvFinished, tvFlowerExchangeCrash, tvFlowerExchangeNum,
          tvInviteFriend, tvInviteFriendNum, tvInviteFriendTitle, tvInviteGetFlowerNum,
          tvInviteGetFlowerTitle, tvInviteNum, tvMustContent, tvMustTitle, tvNumType1, tvNumType2,
          tvNumType3, tvNumType4, tvOrderFriendNum, tvOrderFriendTitle, tvOrderGetFlowerNum,
          tvOrderGetFlowerTitle, tvSellOrderContent, tvSellOrderTitle, tvTitle, vDivider1, vDivider2,
          vInviteFriendNum, vInviteGetFlowerNum, vOrderFriendNum, vOrderGetFlowerNum);
    }
    // Reached only through a break, with id still holding the ID that failed. getResourceName
    // expands it to the package:type/entry form, so a missing ivBack gives a name ending in
    // ":id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out of both inflate overloads to their caller
    // without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
