/*
 * Shows a fixed result screen with the review progress header and hands the complete button's tap
 * to JumpUtil.overiderAnimsition.
 */
package com.prirodex.xuetang.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.BaseActivity;
import com.prirodex.xuetang.common.utils.JumpUtil;

public class ReAccountResultActivity extends BaseActivity {


  /**
   * No extras are put, so the screen shows only its layout.
   */
  public static void startMe(Context context) {
    Intent intent = new Intent(context, ReAccountResultActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_re_account_result);
    ButterKnife.bind(this);
    baseHeader("审核进展");
  }

  /**
   * This click is wired by ButterKnife.bind in onCreate, so it works only after that call.
   */
  @OnClick(R.id.tvComplete)
  void ontvCompleteClick(){
      JumpUtil.overiderAnimsition(mContext);
  }

}
