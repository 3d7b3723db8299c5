/*
 * Profile screen contract: fields are filled from one profile record, and the class-level strategy
 * keeps only the latest initFields call for replay.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ProfileInfoView extends MvpView {

    void initFields(ProfileInfoRealm profileInfoRealm);

}
