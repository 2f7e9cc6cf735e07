// Stand-in for the UI kit's IUIItemBean (com.calverex.smart.uispec.list.bean.IUIItemBean): one
// row of a delegate-based list.
package com.calverex.smart.uispec.list.bean;

public interface IUIItemBean {
}
