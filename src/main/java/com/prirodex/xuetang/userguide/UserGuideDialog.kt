/*
 * Shows a full-screen sequence of guide images that steps forward on each tap and then dismisses
 * itself. Each step comes from a resource id or a Drawable and has its own gravity and margins;
 * Drawable steps may also set a width and height, and any step may add a secondary image. show()
 * resets DialogFragment state so one instance can be shown again, and it restarts at step 0. Taps
 * are ignored while the loading image is visible, and setDialogViewVisible() hides that image and
 * draws the first step. mPosition is shared by both step methods and onDismiss, which calls the
 * listener only after every step has been passed.
 */
package com.prirodex.xuetang.userguide

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.prirodex.xuetang.R

class UserGuideDialog : DialogFragment, View.OnClickListener {
    private var mParentFl: FrameLayout?=null
    private var mGuideIv: ImageView?=null
    private var mProgressBar: ImageView?=null
    private var mSecondGuidIv: ImageView?=null
    var showStatusBar = false
    /**
     * Resource-id mode: when non-empty it wins over mImageViews in onClick, setDialogViewVisible
     * and onDismiss.
     */
    private var mImageIds: Array<Int>? =null
    private var mImageViews: Array<Drawable>? = null
    /**
     * Keyed by each image's resource id; the value holds margins in top, left, bottom, right
     * order.
     */
    private var mPositionMap: MutableMap<Int, Array<Int>>? = null
    /**
     * Keyed by the Drawable object itself; the value holds top, left, bottom and right margins,
     * optionally followed by width and height.
     */
    private var mPositionViewMap: MutableMap<Drawable,Array<Int>>? = null
    //全局位置
    private var mGravity:Array<Int>? =null
    private var mSecondImageIds: Array<Int>? =null
    private var mSecondImageGravitys :Array<Int>? =null
    private var mSecondPosition :Array<Array<Int>?>?=null
    /**
     * Index of the next step to draw, which is also the count of steps already drawn.
     */
    private var mPosition =0
    private var mDismiss: OnDismissListener?=null
    constructor() : super()
    /**
     *
     * @param imageIds Array<Int> 每张引导图的id
     * @param positionMap MutableMap<Int, Array<Int>> 每张引导图的边距，上左下右
     * @param gravity Array<Int> 每张引导图的全局位置 Gravity.CENTER_VERTICAL等
     * @param secondImageIds Array<Int>? 二级引导图的id数组（非必传）
     * @param secondImageGravitys Array<Int>? 二级引导图的全局位置（非必传）
     */
    constructor(imageIds: Array<Int>, positionMap: MutableMap<Int, Array<Int>>, gravity:Array<Int>, secondImageIds: Array<Int>?=null, secondImageGravitys: Array<Int>?=null) : this() {
        mImageIds = imageIds
        mPositionMap = positionMap
        mGravity = gravity
        mSecondImageIds = secondImageIds
        mSecondImageGravitys = secondImageGravitys
    }

    /**
     *
     * @param imageIds Array<Drawable> 每张引导图的Drawable
     * @param positionMap MutableMap<Drawable, Array<Int>> 同上，可再附宽高
     * @param gravity Array<Int> 同上
     * @param secondImageIds Array<Int>?
     * @param secondImageGravitys Array<Int>?
     * @param secondPosition Array<Array<Int>>? 每张二级引导图的边距，上左下右
     */
    constructor(imageIds: Array<Drawable>, positionMap: MutableMap<Drawable, Array<Int>>, gravity:Array<Int>, secondImageIds: Array<Int>?=null, secondImageGravitys: Array<Int>?=null,secondPosition:Array<Array<Int>?>?=null) : this() {
        mImageViews = imageIds
        mPositionViewMap = positionMap
        mGravity = gravity
        mSecondImageIds = secondImageIds
        mSecondImageGravitys = secondImageGravitys
        mSecondPosition =secondPosition
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置样式，以适配全屏
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_user_guide,null,false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(showStatusBar){
            val window = getDialog()?.getWindow()
            window?.let {
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
            }
        }
        mParentFl=view.findViewById(R.id.user_guide_fl)
        mParentFl?.setOnClickListener(this)
        mGuideIv=view.findViewById(R.id.user_guide_iv)
        mSecondGuidIv=view.findViewById(R.id.user_guide_bottom_iv)
        mProgressBar=view.findViewById(R.id.user_guide_loading_iv)
        // Only the key code is checked, so both down and up events of the back key are consumed;
        // other keys return false and are handled normally.
        getDialog()?.setOnKeyListener(object :DialogInterface.OnKeyListener{
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //禁止返回事件
                    return true
                }
                return false
            }
        })
    }
    /**
     * 通过反射重置父类的显示状态后再添加，以便可以多次显示
     * @param manager FragmentManager!
     * @param tag String?
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // The fields are looked up on the direct superclass of the runtime class, which is
        // DialogFragment when UserGuideDialog itself is instantiated.
        val superClazz = this@UserGuideDialog.javaClass.getSuperclass()
        val mDismiss = superClazz?.getDeclaredField("mDismissed")
        mDismiss?.setAccessible(true)
        // Clearing mDismissed and setting mShownByMe sets the two flags a normal show would set,
        // so dismiss() still works on an instance that is shown again.
        mDismiss?.setBoolean(this,false)
        val mShown =superClazz?.getDeclaredField("mShownByMe")
        mShown?.setAccessible(true)
        mShown?.setBoolean(this,true)
        //transaction弹框
        val transaction =manager.beginTransaction()
        transaction.add(this,tag)
        // Allows the dialog to be added even after the host has saved its state; the transaction
        // may then be lost if that state is restored.
        transaction.commitAllowingStateLoss()
        // Restarts the sequence at the first image each time the dialog is shown.
        mPosition =0
    }

    override fun onClick(v: View?) {
        //加载图片时禁止点击
        if(mProgressBar!=null&&mProgressBar?.visibility==View.VISIBLE){
            return
        }
        // Resource-id mode runs whenever mImageIds has entries; otherwise the Drawable path runs,
        // and it dismisses at once if mImageViews is also null or empty.
        if(!mImageIds.isNullOrEmpty()){
            showNextImage()
        }else{
            showNextViewImage()
        }
    }
    public fun setDialogViewVisible(){
        if(isDetached()){
            return
        }
        mProgressBar?.visibility = View.GONE
        mParentFl?.setBackgroundColor(resources.getColor(R.color.black30))
        mGuideIv?.visibility= View.VISIBLE
        if(!mImageIds.isNullOrEmpty()){
            showNextImage()
        }else{
            showNextViewImage()
        }
    }
    private fun showNextImage(){
        // Once mPosition reaches the id count, the next call dismisses instead of drawing.
        if(mPosition<(mImageIds?.size?:0)) {
            //具体位置
            val mImageId = mImageIds?.get(mPosition)
            // If the map has no entry for this id, marginArray is null and every margin falls back
            // to 0.
            val marginArray = mImageId?.let { mPositionMap?.get(it) }
            mGuideIv?.setBackground(mImageId?.let { resources.getDrawable(it) })
            val frameLp = mGuideIv?.layoutParams as FrameLayout.LayoutParams
            // mGravity is indexed per step, so it must have at least as many entries as mImageIds.
            frameLp.gravity=mGravity?.get(mPosition)?:0
            frameLp.topMargin = marginArray?.get(0) ?: 0
            frameLp.leftMargin = marginArray?.get(1) ?: 0
            frameLp.bottomMargin = marginArray?.get(2) ?: 0
            frameLp.rightMargin = marginArray?.get(3) ?: 0
            mGuideIv?.layoutParams = frameLp
            // The secondary image appears only when both its id array and its gravity array are
            // non-empty; both are then indexed by mPosition, so each must cover every step.
            if (mSecondImageIds.isNullOrEmpty()||mSecondImageGravitys.isNullOrEmpty()) {
                mSecondGuidIv?.visibility = View.GONE
            } else {
                mSecondGuidIv?.visibility = View.VISIBLE
                var secondImageLp = mSecondGuidIv?.layoutParams as FrameLayout.LayoutParams
                secondImageLp.gravity = mSecondImageGravitys!![mPosition]
                mSecondGuidIv?.layoutParams = secondImageLp
                mSecondGuidIv?.background = resources.getDrawable(mSecondImageIds!![mPosition])
            }
            // Advanced after drawing; onDismiss compares it with the image count to tell a
            // finished sequence from an early dismissal.
            mPosition++
        }else{
            dismiss()
        }
    }
    private fun showNextViewImage(){
        if(mPosition<(mImageViews?.size?:0)){
            var mImageView=mImageViews?.get(mPosition)
            var positionArray=mImageView?.let { mPositionViewMap?.get(it) }
            mGuideIv?.setBackground(mImageView)
            val frameLp = mGuideIv?.layoutParams as FrameLayout.LayoutParams
            frameLp?.gravity=mGravity?.get(mPosition)?:0
            frameLp?.topMargin = positionArray?.get(0) ?: 0
            frameLp?.leftMargin = positionArray?.get(1) ?: 0
            frameLp?.bottomMargin = positionArray?.get(2) ?: 0
            frameLp?.rightMargin = positionArray?.get(3) ?: 0
            //长宽
            if((positionArray?.size?:0)>=6){
                val width=positionArray?.get(4)?:0
                val height=positionArray?.get(5)?:0
                if(width>0&&height>0){
                    frameLp.width=width
                    frameLp.height=height
                }
            }else {
                frameLp.width =ViewGroup.LayoutParams.WRAP_CONTENT
                frameLp.height =ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mGuideIv?.layoutParams = frameLp
            // A 0 id at this index hides the secondary image for this step only.
            if(mSecondImageIds.isNullOrEmpty()||mSecondImageGravitys.isNullOrEmpty()||(mSecondImageIds!![mPosition]==0)){
                mSecondGuidIv?.visibility = View.GONE
            }else{
                mSecondGuidIv?.visibility = View.VISIBLE
                var secondImageLp = mSecondGuidIv?.layoutParams as FrameLayout.LayoutParams
                secondImageLp.gravity = mSecondImageGravitys!![mPosition]
                var secondPosition =mSecondPosition?.get(mPosition)
                // A non-empty array must hold four margins in top, left, bottom, right order; a
                // null or empty one leaves the margins from the previous step.
                if(secondPosition!=null&&secondPosition.isNotEmpty()){
                    secondImageLp.topMargin =secondPosition[0]
                    secondImageLp.leftMargin =secondPosition[1]
                    secondImageLp.bottomMargin =secondPosition[2]
                    secondImageLp.rightMargin =secondPosition[3]
                }
                mSecondGuidIv?.layoutParams = secondImageLp
                mSecondGuidIv?.background = resources.getDrawable(mSecondImageIds!![mPosition])
            }
            mPosition++
        }else{
            dismiss()
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // mPosition at or past the count means the last step was passed, so the listener fires
        // once and is cleared. An earlier dismissal leaves both mPosition and the listener
        // unchanged.
        if(!mImageIds.isNullOrEmpty()) {
            //所有引导完成后通知消失事件
            if (mPosition >= (mImageIds?.size ?: 0)) {
                mPosition = 0
                mDismiss?.onDismiss()
                mDismiss = null
            }
        }else{
            if(!mImageViews.isNullOrEmpty()){
                //所有引导完成后通知消失事件
                if (mPosition >= (mImageViews?.size ?: 0)) {
                    mPosition = 0
                    mDismiss?.onDismiss()
                    mDismiss = null
                }
            }
        }
    }
    /**
     * 自定义消失监听内部，所有引导消失后，再处理事件
     */
    interface OnDismissListener{
        fun onDismiss()
    }
    /**
     * Only one listener is kept: a later registration replaces the earlier one, and the listener
     * is dropped after it fires.
     */
    public fun registerOnDismissListener(dismiss:OnDismissListener){
        mDismiss=dismiss
    }
}
