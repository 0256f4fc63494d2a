/*
 * Coordinates the popups over MainActivity so that at most one is open at a time, in a fixed
 * order. The agreement comes first, then the app update. After that, the Home tab gets the
 * new-user gift, the operation banner and distribution in turn, while GetCredits and Mine get the
 * remind popup. One process-wide instance holds the activity, the isShowing flag and a completion
 * flag per popup. Request methods only set a flag or store data and re-enter the chain through
 * startCheck. Every step returns while a popup is open or the activity is gone, and each dismiss
 * callback clears isShowing and continues with the next step.
 */
package com.prirodex.xuetang.module.ui.dialog;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.prirodex.xuetang.api.MyApplication;
import com.prirodex.xuetang.api.constant.Constant;
import com.prirodex.xuetang.module.base.JsonCallback;
import com.prirodex.xuetang.module.entity.CourseEntity;
import com.prirodex.xuetang.module.entity.VersionEntity;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.utils.AppPrefs;

import java.util.List;

public class HomeDialogMgr {
    private volatile static HomeDialogMgr instance = null;

    /**
     * The update and tourist gift steps start pending. The login gift, operation and distribution
     * steps start done and are reopened only by their request methods.
     */
    private boolean updateComplete = false;
    private boolean touristsGiftComplete = false;
    private boolean loginUserGiftComplete = true;
    private boolean operationComplete = true;
    private boolean distributionComplete = true;
    /** 提醒弹窗 */
    private boolean remindNeedShow = false;
    /**
     * Nothing resets this, so the remind popup appears at most once for the life of the singleton.
     */
    private boolean remindHasShow = false;

    /**
     * Checked first by every step and cleared by every dismiss callback.
     */
    private boolean isShowing = false;

    private MainActivity activity;
    private VersionEntity versionEntity;
    /**
     * The loaded banner image; set by loadImage and cleared once the operation popup has taken it.
     */
    private Drawable resource;
    private CourseEntity.DataBean.BannerListBean operationEntity;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static HomeDialogMgr getInstance() {
        if (instance == null) {
            synchronized (HomeDialogMgr.class) {
                if (instance == null) {
                    instance = new HomeDialogMgr();
                }
            }
        }
        return instance;
    }

    private HomeDialogMgr() {

    }

    /**
     * Replaces any earlier activity reference and posts the version request to run one second
     * later on the UI thread.
     */
    public void onActivityCreate(MainActivity activity) {
        this.activity = activity;

        activity.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                getVersion();
            }
        }, 1000);
    }

    /**
     * Re-runs the chain a second after a tab change so the new tab's popups can appear. It
     * dereferences activity, so onActivityCreate must have been called first.
     */
    public void onTabSwitch() {
        activity.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                startCheck();
            }
        }, 1000);
    }

    /** 显示游客新人礼包 */
    public void requestShowGiftTourists() {
        // Skips the agreement and update steps and shows at once if nothing else is open; setting
        // touristsGiftComplete stops checkNewGift from showing it again.
        if (isShowing || isActivityDestory()) return;

        NewGiftDialog dialog = new NewGiftDialog(activity, NewGiftDialog.Type.Tourists);
        dialog.setHomeDialogMgrCallBack(() -> onTouristsGiftDismiss());
        dialog.show();

        isShowing = true;
        touristsGiftComplete = true;
    }

    /** 显示登录用户新人礼包 */
    public void requestShowGiftLogin() {
        loginUserGiftComplete = false;
        startCheck();
    }

    /** 显示渠道分销 */
    public void requestShowDistribution() {
        distributionComplete = false;
        startCheck();
    }

    /** 显示活动入口 */
    public void requestShowOperation(List<CourseEntity.DataBean.BannerListBean> operationAdEntitys) {
        // Shown at most once per device, because checkOperation saves this key when the popup
        // appears; only the first banner in the list is used.
        if (AppPrefs.isDeviceVerified(activity, "home_dialog_operation")) return;
        if (operationAdEntitys == null || operationAdEntitys.size() <= 0) return;

        operationEntity = operationAdEntitys.get(0);
        operationComplete = false;
        // The popup waits for its image: checkOperation does nothing while resource is null, and
        // loadImage restarts the chain once the image arrives or fails.
        loadImage(operationEntity);
    }

    /** 显示提醒弹窗 */
    public void requestShowRemind() {
        remindNeedShow = true;
        startCheck();
    }

    private void getVersion() {
        // Tagged with the activity so OkGo can cancel the request by that tag.
        GetRequest<VersionEntity> request = OkGo.<VersionEntity>get(Constant.VERSION_CHECK_URL).tag(activity);
        request.params("client_type", "android");
        request.execute(new JsonCallback<VersionEntity>() {
            @Override
            public void onSuccess(Response<VersionEntity> response) {
                // On success updateComplete stays false and checkUpdate decides what to show. On
                // error it is marked done, otherwise checkUpdate would stop forever waiting for a
                // version.
                versionEntity = response.body();
                startCheck();
            }

            @Override
            public void onError(Response<VersionEntity> response) {
                super.onError(response);
                updateComplete = true;
                startCheck();
            }
        });
    }

    /** 开始检测 */
    private void startCheck() {
        // 检测验证协议
        checkAgreement();
    }

    /** 验证协议 */
    private void checkAgreement() {
        if (isShowing || isActivityDestory()) return;

        // Until the agreement flag is stored, every pass ends here; onAgreementDismiss then
        // continues with checkUpdate directly.
        if (!AppPrefs.getBoolean2(activity, Constant.AGREEMENT_ACCEPTED)) {
            AgreementDialog dialog = new AgreementDialog(activity);
            dialog.setHomeDialogMgrCallBack(() -> onAgreementDismiss());
            dialog.show();

            isShowing = true;
        } else {
            // 检测更新
            checkUpdate();
        }
    }

    private void onAgreementDismiss() {
        isShowing = false;

        // 检测更新
        checkUpdate();
    }

    private void checkUpdate() {
        if (isShowing || isActivityDestory()) return;

        // With no version yet the chain stops here, and the version response calls startCheck
        // again. dialog.show reports whether a popup appeared. If none did, isShowing stays false
        // and checkCurTab carries on at once; otherwise the next steps return at their isShowing
        // guards until onUpdateDismiss.
        if (!updateComplete) {
            if (versionEntity != null) {
                UpdateDialog dialog = new UpdateDialog(activity);
                dialog.setHomeDialogMgrCallBack(() -> onUpdateDismiss());
                boolean isShow = dialog.show(versionEntity);

                updateComplete = true;
                isShowing = isShow;

                checkCurTab();
            }
        } else {
            checkCurTab();
        }
    }

    private void onUpdateDismiss() {
        isShowing = false;

        checkCurTab();
    }

    private void checkCurTab() {
        // Any other tab ends the chain.
        if (activity.getCurTab() == MainActivity.TabType.Home) {
            // 检测新人礼包
            checkNewGift();
        } else if (activity.getCurTab() == MainActivity.TabType.GetCredits ||
                activity.getCurTab() == MainActivity.TabType.Mine) {
            // 检测提醒弹窗
            checkRemind();
        }
    }

    private void checkRemind() {
        if (isShowing || isActivityDestory()) return;
        if (activity.getCurTab() != MainActivity.TabType.GetCredits &&
                activity.getCurTab() != MainActivity.TabType.Mine) return;

        // Needs both a request and a check made on GetCredits or Mine. A request made on Home
        // waits until onTabSwitch runs on one of those tabs.
        if (remindNeedShow && !remindHasShow) {
            remindHasShow = true;
            RemindDialog remindDialog = new RemindDialog(activity);
            remindDialog.setHomeDialogMgrCallBack(() -> onRemindDismiss());
            remindDialog.show();

            isShowing = true;
        }
    }

    private void onRemindDismiss() {
        isShowing = false;
    }

    private void checkNewGift() {
        if (isShowing || isActivityDestory()) return;
        if (activity.getCurTab() != MainActivity.TabType.Home) return;

        // Guests get the tourist gift once; logged-in users get the login gift only after
        // requestShowGiftLogin reopens it. Once the relevant gift is done the chain moves on to
        // the operation banner.
        if (!AppPrefs.isLoggedIn(activity)) {
            if (!touristsGiftComplete) {
                NewGiftDialog dialog = new NewGiftDialog(activity, NewGiftDialog.Type.Tourists);
                dialog.setHomeDialogMgrCallBack(() -> onTouristsGiftDismiss());
                dialog.show();

                isShowing = true;
                touristsGiftComplete = true;
            } else {
                // 检测活动入口
                checkOperation();
            }
        } else {
            if (!loginUserGiftComplete) {
                NewGiftDialog dialog = new NewGiftDialog(activity, NewGiftDialog.Type.LoginUser);
                dialog.setHomeDialogMgrCallBack(() -> onLoginUserGiftDismiss());
                dialog.show();

                isShowing = true;
                loginUserGiftComplete = true;
            } else {
                // 检测活动入口
                checkOperation();
            }
        }
    }

    private void onTouristsGiftDismiss() {
        isShowing = false;

        // 检测活动入口
        checkOperation();
    }

    private void onLoginUserGiftDismiss() {
        isShowing = false;

        // 检测活动入口
        checkOperation();
    }

    private void checkOperation() {
        if (isShowing || isActivityDestory()) return;
        if (activity.getCurTab() != MainActivity.TabType.Home) return;

        // A pending operation without its image ends the chain here, so distribution waits for the
        // image load or its failure. Saving the device key first makes requestShowOperation ignore
        // later banners.
        if (!operationComplete) {
            if (resource != null) {
                AppPrefs.saveDeviceVerification(activity, "home_dialog_operation");
                OperationDialog dialog = new OperationDialog(activity);
                dialog.setHomeDialogMgrCallBack(() -> onOperationDismiss());
                dialog.show(resource, operationEntity);
                resource = null;

                isShowing = true;
                operationComplete = true;
            }
        } else {
            // 检测渠道分销
            checkDistribution();
        }
    }

    private void onOperationDismiss() {
        isShowing = false;

        // 检测渠道分销
        checkDistribution();
    }

    private void checkDistribution() {
        if (isShowing || isActivityDestory()) return;
        if (activity.getCurTab() != MainActivity.TabType.Home) return;

        // The last step of the Home chain; it runs only after requestShowDistribution reopened it.
        if (!distributionComplete) {
            DistributionDialog dialog = new DistributionDialog(activity);
            dialog.setHomeDialogMgrCallBack(() -> onDistributionDismiss());
            dialog.show();

            isShowing = true;
            distributionComplete = true;
        }
    }

    private void onDistributionDismiss() {
        isShowing = false;
    }

    private boolean isActivityDestory() {
        // activity is null before onActivityCreate, and a destroyed or finishing activity cannot
        // host a popup.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /** 加载图片 */
    private void loadImage(CourseEntity.DataBean.BannerListBean operationAdEntity) {
        // Loads with the application context, so the request follows the application's lifecycle
        // rather than the activity's.
        Glide.with(MyApplication.getContext())
                .load(operationAdEntity.getPicture())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 加载期间活动入口数据已更新时，忽略过期的图片
                        if (operationEntity == operationAdEntity) {
                            HomeDialogMgr.this.resource = resource;
                            // 开始检测
                            startCheck();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (operationEntity == operationAdEntity) {
                            // Marking the operation step done on failure lets the chain continue
                            // to distribution without the banner.
                            HomeDialogMgr.this.operationComplete = true;
                            // 开始检测
                            startCheck();
                        }
                    }
                });
    }

    /**
     * Each dialog calls this from its PopupWindow dismiss listener, and the manager uses it to
     * clear isShowing and continue the chain.
     */
    public interface CallBack {
        void onDismiss();
    }
}
