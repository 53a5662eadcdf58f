/*
 * Each time it is invoked with no arguments, collects the three FanshipEvent values given at
 * construction into an array, in constructor order. It returns whatever na.p_2.f produces from
 * that array.
 */
package app.screens;

import app.analytics.FanshipEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 3つのイベントをまとめたリストを返すクラス
 */
public final class TripleFlowCombiner extends Lambda implements Function0 {
    
    public final FanshipEvent sourceOne;
    public final FanshipEvent sourceTwo;
    public final FanshipEvent sourceThree;

    public TripleFlowCombiner(FanshipEvent first, FanshipEvent second, FanshipEvent third) {
        super(0);
        this.sourceOne = first;
        this.sourceTwo = second;
        this.sourceThree = third;
    }

    @Override
    public final Object invoke() {
        FanshipEvent[] flows = new FanshipEvent[]{this.sourceOne, this.sourceTwo, this.sourceThree};
        return na.p_2.f(flows);
    }
}
