/*
 * Empty model that adds no requests or state to BaseModel.
 */
package com.prirodex.xuetang.user.model;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseModel;

public class PersonalHomePageModel extends BaseModel {

  public PersonalHomePageModel() {
  }

}
