package com.prirodex.xuetang.common.base.viewbinging_base;

/**
 * Base of the models that BasePresenter holds; each model adds its own requests.
 */
public class BaseModel {
}
