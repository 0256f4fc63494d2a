package com.prirodex.xuetang.main.presenter

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel
import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter
import com.prirodex.xuetang.main.view.MainView

/**
 * Presenter of the main screen; the tabs load their own data.
 */
class MainPresenter(view: MainView) : BasePresenter<MainView, BaseModel>(view) {
    override fun getModel(): BaseModel = BaseModel()
}
