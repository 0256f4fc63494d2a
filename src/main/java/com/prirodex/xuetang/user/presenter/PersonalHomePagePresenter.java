/*
 * Presenter pairing PersonalHomePageView with a new PersonalHomePageModel through BasePresenter;
 * it declares no requests of its own, only the constructor and the model factory.
 */
package com.prirodex.xuetang.user.presenter;

import com.prirodex.xuetang.common.base.viewbinging_base.BasePresenter;
import com.prirodex.xuetang.user.model.PersonalHomePageModel;
import com.prirodex.xuetang.user.ui.activity.PersonalHomePageView;

public class PersonalHomePagePresenter extends BasePresenter<PersonalHomePageView, PersonalHomePageModel> {

    public PersonalHomePagePresenter(PersonalHomePageView mView) {
        super(mView);
    }


    @Override
    public PersonalHomePageModel getModel() {
        return new PersonalHomePageModel();
    }
}
