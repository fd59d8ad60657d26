/*
 * Pairs the view callbacks that report a posted-events fetch with the presenter call that starts
 * it.
 */
package com.velnotra.mvp.users.my_posted_events;

import com.velnotra.common.common_mvp.BaseView;

import java.util.List;

public interface MyPostedEventContractor {


    interface View extends BaseView{

        void myPostedEventSuccess(List<MyPostedEventModel.Value>  value);

        void myPostedEventFailure(String msg);

    }

    interface Presenter{

        void getMyPostedEvent();

    }

}
