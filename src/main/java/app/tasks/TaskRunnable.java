/*
 * Runs one deferred action chosen by an integer kind against two untyped objects captured at
 * construction, so a single Runnable class can be posted for many unrelated callbacks. run
 * switches on kind, casts both objects to the types that case expects, performs the action and
 * returns. Only the default case breaks out, so any kind without its own case reaches the
 * code-input completion callback after the switch. The instance itself holds no mutable state, so
 * each run repeats the same action on the same two objects.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import api.call.ApiCallState;

import app.binding.HomeFragmentBinding;

import app.home.billing.CardPagerController;

import app.login.nav.BaseLoginFragment;

import app.ui.progress.BaseFragment;

import app.web.action.ActionHandler;
import app.web.event.WebEvent;

import card.CardListener;
import card.CardPresenter;

import event.Event;

import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jp.fenroro.model.entity.Contents03;
import jp.fenroro.view.CommonCodeInput;

/**
 * Runnable that performs one of several small deferred actions, chosen by {@code kind},
 * on the two objects it was created with.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The kind comes last. The constructor only stores the values, so a mismatch between kind and
     * argument types shows up later as a ClassCastException inside run, not here.
     */
    public TaskRunnable(Object p_r4_1, Object p_r4_2, int p_r4_3) {
        kind = p_r4_3;
        arg1 = p_r4_1;
        arg2 = p_r4_2;
    }

    @Override
    public final void run() {
        // Every listed case returns right after acting. Only default breaks, leaving the code
        // after the switch to handle any kind outside 0 to 18.
        switch (kind) {
            default:
                break;
            case 1:
                ((b0.e_2.e_3) arg1).e((Typeface) arg2);
                return;
            case 17: {
                BaseLoginFragment loginFragment = (BaseLoginFragment) arg2;
                ApiCallState it = (ApiCallState) arg1;
                // Every state is logged, including Start and Finish, which this case otherwise
                // ignores.
                Logger.INSTANCE.log("callApi : " + it);
                // Unlike kind 13, Finish is not forwarded here. Start is ignored in both kinds,
                // and a state of any other class is only logged.
                if (it instanceof ApiCallState.Success) {
                    loginFragment.onApiSuccess(((ApiCallState.Success) it).data);
                } else if (it instanceof ApiCallState.Start) {
                    // no handling for this state
                } else if (it instanceof ApiCallState.Error) {
                    loginFragment.onApiError(((ApiCallState.Error) it).error);
                } else if (it instanceof ApiCallState.Finish) {
                    // no handling for this state
                } else if (it instanceof ApiCallState.Failure) {
                    loginFragment.onApiFailure((ApiCallState.Failure) it);
                } else if (it instanceof ApiCallState.NetworkError) {
                    loginFragment.onNetworkError(((ApiCallState.NetworkError) it).cause);
                }
                return;
            }
            case 0: {
                int i;
                v.z_2 tmp = (v.z_2) arg1;
                View[] views = (View[]) arg2;
                // A value of -1 in p skips the stamping. Otherwise each view gets its own
                // System.nanoTime() reading under key p, so later views in the array get equal or
                // larger stamps.
                if (tmp.p != -1) {
                    for (View view : views) {
                        view.setTag(tmp.p, Long.valueOf(System.nanoTime()));
                    }
                }
                // A value of -1 in q_3 likewise skips clearing. An empty array makes both loops do
                // nothing.
                if (tmp.q_3 != -1) {
                    int length = views.length;
                    for (i = 0; i < length; i++) {
                        views[i].setTag(tmp.q_3, null);
                    }
                }
                return;
            }
            case 14: {
                CardPagerController tmp = (CardPagerController) arg1;
                String text = (String) arg2;
                HomeFragmentBinding binding = tmp.fragment.getBinding();
                TextView textView = binding.primaryText;
                // Null is replaced by an empty string, so the secondary copy below also receives
                // empty text.
                if (text == null) text = "";
                textView.setText(text);
                // The secondary view copies whatever the primary view now displays, so both match
                // before the image is realigned.
                binding.secondaryText.setText(binding.primaryText.getText());
                tmp.alignImageOnLayout();
                return;
            }
            case 15: {
                CardPresenter tmp = (CardPresenter) arg1;
                Contents03.Card card = (Contents03.Card) arg2;
                // The card is stored and the renderer refreshed before the listener hears of it.
                // The listener is optional and skipped when null.
                tmp.card = card;
                tmp.renderer.refresh();
                CardListener listener = tmp.listener;
                if (listener != null) {
                    listener.onCardSelected(card);
                }
                return;
            }
            case 16: {
                // Hide all dividers, then show the divider after every visible container except the last one.
                List<View> dividerList = (List<View>) arg1;
                List<LinearLayoutCompat> containerList = (List<LinearLayoutCompat>) arg2;
                Iterator<View> dividerIterator = dividerList.iterator();
                while (dividerIterator.hasNext()) {
                    View view = dividerIterator.next();
                    // 8 is View.GONE and, at 168, 0 is View.VISIBLE. Only containers that are
                    // exactly VISIBLE count, so INVISIBLE containers are treated like GONE ones.
                    view.setVisibility(8);
                }
                ArrayList<LinearLayoutCompat> arrayList = new ArrayList<>();
                Iterator<LinearLayoutCompat> containerIterator = containerList.iterator();
                while (containerIterator.hasNext()) {
                    LinearLayoutCompat container = containerIterator.next();
                    if (container.getVisibility() == 0) {
                        arrayList.add(container);
                    }
                }
                // With zero or one visible container no divider is needed, so all dividers stay
                // hidden and the case returns.
                if (!(arrayList.size() > 1)) {
                    arrayList = null;
                }
                if (arrayList == null) {
                    return;
                }
                Iterator<LinearLayoutCompat> visibleIterator = arrayList.iterator();
                int i = 0;
                while (visibleIterator.hasNext()) {
                    LinearLayoutCompat visibleContainer = visibleIterator.next();
                    int i2 = i + 1;
                    if (i < (arrayList.size() - 1)) {
                        int i3 = 0;
                        Iterator<LinearLayoutCompat> indexIterator = containerList.iterator();
                        while (true) {
                            if (indexIterator.hasNext()) {
                                if (Objects.equals(indexIterator.next(), visibleContainer)) {
                                    break;
                                }
                                i3++;
                            } else {
                                i3 = -1;
                                break;
                            }
                        }
                        // Dividers are indexed in step with containerList, so divider k follows
                        // container k, and dividerList must be at least as long as containerList.
                        // Example: with containers A, B, C, D and B gone, the visible containers
                        // are A, C, D. A sits at index 0 and C at index 2, so dividers 0 and 2 are
                        // shown, and D, the last visible container, gets none.
                        dividerList.get(i3).setVisibility(0);
                    }
                    i = i2;
                }
                return;
            }
            case 7: {
                Map.Entry tmp = (Map.Entry) arg1;
                i6.a_2 event = (i6.a_2) arg2;
                ((i6.b_2) tmp.getKey()).a(event);
                return;
            }
            case 6: {
                p5.q_2 tmp = (p5.q_2) arg1;
                l6.b_2 provider = (l6.b_2) arg2;
                Object o1 = provider;
                synchronized (tmp) {
                    // While b is null, the provider itself is queued in a. Once b exists, the
                    // provider is resolved with get() at once and the result goes into b. Both
                    // paths run under tmp's monitor, so the null check and the add stay together.
                    if (tmp.b == null) {
                        Set pending = tmp.a;
                        pending.add(o1);
                    } else {
                        Set set = tmp.b;
                        o1 = provider.get();
                        set.add(o1);
                    }
                }
                return;
            }
            case 5: {
                p5.s_2 tmp = (p5.s_2) arg1;
                l6.b_2 provider = (l6.b_2) arg2;
                // b must still hold the static value d. Any other value means a provider was
                // already stored, so a second call fails.
                if (tmp.b != p5.s_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                l6.a_2.a_3 handler;
                // The handler is taken, a is cleared and the provider is stored in one locked
                // step. The handler is invoked only after the lock is released.
                synchronized (tmp) {
                    handler = tmp.a;
                    tmp.a = null;
                    tmp.b = provider;
                }
                handler.b(provider);
                return;
            }
            case 8:
                ((r6.l_2) arg1).a((Intent) arg2);
                return;
            case 2: {
                x0.b_2.c_2 tmp = (x0.b_2.c_2) arg1;
                x0.l_2 throwable = (x0.l_2) arg2;
                tmp.b.a(throwable);
                return;
            }
            case 4: {
                JobInfoSchedulerService tmp = (JobInfoSchedulerService) arg1;
                JobParameters params2 = (JobParameters) arg2;
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                tmp.jobFinished(params2, false);
                return;
            }
            case 12: {
                d7.e_2 tmp = (d7.e_2) arg1;
                d7.b_2 traceEvent = (d7.b_2) arg2;
                tmp.d(traceEvent.a, traceEvent.b);
                return;
            }
            case 3: {
                String tag = (String) arg1;
                x0.l_2 throwable = (x0.l_2) arg2;
                // The violation is logged with the tag and then rethrown, so run ends with that
                // exception propagating on whatever thread executes it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, throwable);
                throw throwable;
            }
            case 9: {
                FirebaseMessaging tmp = (FirebaseMessaging) arg1;
                b4.k_2 source = (b4.k_2) arg2;
                try {
                    // The result of a() goes to t on the completion target. Any Exception goes to
                    // s instead, so nothing escapes run.
                    String result = tmp.a();
                    source.a.t(result);
                } catch (Exception e) {
                    source.a.s(e);
                }
                return;
            }
            case 10: {
                r6.r_2 tmp = (r6.r_2) arg1;
                b4.k_2 taskCompletion = (b4.k_2) arg2;
                try {
                    // Same pattern as kind 9, with a Bitmap result.
                    Bitmap bitmap = tmp.a();
                    taskCompletion.a.t(bitmap);
                } catch (Exception e) {
                    taskCompletion.a.s(e);
                }
                return;
            }
            case 11: {
                v6.u_2 tmp = (v6.u_2) arg1;
                Context context = (Context) arg2;
                // Private-mode preferences are opened lazily, at most once. A null context leaves
                // the field null so a later run can set it, and an existing instance is never
                // replaced.
                if (tmp.a == null && context != null) {
                    tmp.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 18: {
                ActionHandler tmp = (ActionHandler) arg1;
                WebEvent webEvent = (WebEvent) arg2;
                // Each run wraps the same web event in a new Event before handing it on.
                tmp.actions.j(new Event<>(webEvent));
                return;
            }
            case 13: {
                // As in kind 17, the state is arg1 and the fragment is arg2.
                BaseFragment tmp = (BaseFragment) arg2;
                ApiCallState it = (ApiCallState) arg1;
                Logger.INSTANCE.log("callApi : " + it);
                if (it instanceof ApiCallState.Success) {
                    tmp.onApiSuccess(((ApiCallState.Success) it).data);
                } else if (it instanceof ApiCallState.Start) {
                    // no handling for this state
                } else if (it instanceof ApiCallState.Error) {
                    tmp.onApiError(((ApiCallState.Error) it).error);
                } else if (it instanceof ApiCallState.Finish) {
                    // Unlike kind 17, Finish is forwarded here together with its call.
                    tmp.onApiFinish(((ApiCallState.Finish) it).call);
                } else if (it instanceof ApiCallState.Failure) {
                    tmp.onApiFailure((ApiCallState.Failure) it);
                } else if (it instanceof ApiCallState.NetworkError) {
                    tmp.onNetworkError(((ApiCallState.NetworkError) it).cause);
                }
                return;
            }
        }
        // Reached for any kind not handled above, that is, anything outside 0 to 18.
        CommonCodeInput tmp = (CommonCodeInput) arg1;
        Editable editable = (Editable) arg2;
        xa.l_2 onCodeInputCompleteListener = tmp.onCodeInputCompleteListener;
        if (onCodeInputCompleteListener != null) {
            // String.valueOf turns a null Editable into the text "null". When no listener is set,
            // the input is dropped without any action.
            onCodeInputCompleteListener.invoke(String.valueOf(editable));
        }
    }

    /**
     * Selects the case in run and is fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Typed only by the case that reads them, so the same two fields carry views, fragments,
     * states or providers depending on kind.
     */
    public final Object arg1;
    public final Object arg2;
}
