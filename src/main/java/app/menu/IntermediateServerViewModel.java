/*
 * Asks the intermediate server for stored measurement results and defines the value type for one
 * measurement row. getMeasurementResult gathers identifiers from SaveData and from the data
 * store's contents01 and contents04 values. It builds a RequestGetMeasurementResult from them and
 * hands it, wrapped in a suspend lambda, to callApi as a single POST_MEASUREMENT_RESULT call.
 * MeasurementItem is a plain holder whose equality, hash and text form all cover the same six
 * string fields.
 */
package app.menu;

import api.call.ApiCall;
import api.call.ApiType;
import api.call.IntermediateServerCall;
import api.call.MallApiViewModel;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.datastore.SaveData;
import jp.fenroro.model.request.RequestGetMeasurementResult;
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface;

import kotlin.jvm.internal.Intrinsics;

public final class IntermediateServerViewModel extends MallApiViewModel {
    /**
     * No method of this class reads it; it is kept public for code that is given this view model.
     */
    public final IntermediateServerApiRepositoryInterface serverRepository;
    /**
     * super(dataStore) runs before both null checks, so MallApiViewModel receives a null data
     * store before it is rejected here.
     */
    public IntermediateServerViewModel(IntermediateServerApiRepositoryInterface intermediateServerRepository, MallDataStore dataStore) {
        super(dataStore);
        Intrinsics.checkNotNullParameter(intermediateServerRepository, "intermediateServerRepository");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.serverRepository = intermediateServerRepository;
    }

    /**
     * Asks the intermediate server for the measurements recorded under this device, login and
     * card (the same identifiers the sent measurements carry); the call stores the result in the
     * data store's measurementResult.
     */
    public final void getMeasurementResult() {
        // Each identifier falls back to an empty string when its LiveData holds no value, so the
        // request is still built. For example, before contents01 is set, the sessionId sent is "".
        String sessionId = getDataStore().getContents01().getValue() != null ? getDataStore().getContents01().getValue().getSessionId() : "";
        String controlNo = getDataStore().getContents04().getValue() != null ? getDataStore().getContents04().getValue().getControlNo() : "";
        // The first argument is a fixed string literal. The device UUID and login ID are read from
        // SaveData on every call, so later writes to them are picked up.
        RequestGetMeasurementResult request = new RequestGetMeasurementResult(
                "4.0.1", SaveData.UUID.INSTANCE.read(), SaveData.LoginId.INSTANCE.read(), sessionId, controlNo);
        // A one-element call array. The empty name and the two true flags are the same arguments
        // PopinfoEnabledCallback passes for PUSH_NOTIFICATIONS.
        callApi(new ApiCall[]{new IntermediateServerCall(ApiType.POST_MEASUREMENT_RESULT,
                new MeasurementResultSuspendLambda(this, request))}, "", true, true);
    }

    /**
     * Value type of six strings. The constructor rejects nulls, but the fields stay public and
     * assignable afterwards.
     */
    public static final class MeasurementItem {
        public MeasurementItem(String measurementNumber, String measurementScreenId, String measurementScreen, String measurementProcessing, String measurementTime, String measurementElapsedTime) {
            Intrinsics.checkNotNullParameter(measurementNumber, "measurementNumber");
            Intrinsics.checkNotNullParameter(measurementScreenId, "measurementScreenId");
            Intrinsics.checkNotNullParameter(measurementScreen, "measurementScreen");
            Intrinsics.checkNotNullParameter(measurementProcessing, "measurementProcessing");
            Intrinsics.checkNotNullParameter(measurementTime, "measurementTime");
            Intrinsics.checkNotNullParameter(measurementElapsedTime, "measurementElapsedTime");
            this.measurementNumber = measurementNumber;
            this.measurementScreenId = measurementScreenId;
            this.measurementScreen = measurementScreen;
            this.measurementProcessing = measurementProcessing;
            this.measurementTime = measurementTime;
            this.measurementElapsedTime = measurementElapsedTime;
        }

        public String measurementNumber;
        public String measurementScreenId;
        public String measurementScreen;
        public String measurementProcessing;
        public String measurementTime;
        public String measurementElapsedTime;

        /**
         * Same instance returns true at once, and null or any other type returns false. Then the
         * fields are compared in declaration order, and the first difference returns false.
         * areEqual tolerates nulls, so this method works even if a field was later set to null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MeasurementItem)) {
                return false;
            }
            MeasurementItem other = (MeasurementItem) o;
            if (!Intrinsics.areEqual(measurementNumber, other.measurementNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(measurementScreenId, other.measurementScreenId)) {
                return false;
            }
            if (!Intrinsics.areEqual(measurementScreen, other.measurementScreen)) {
                return false;
            }
            if (!Intrinsics.areEqual(measurementProcessing, other.measurementProcessing)) {
                return false;
            }
            if (!Intrinsics.areEqual(measurementTime, other.measurementTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(measurementElapsedTime, other.measurementElapsedTime)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the six fields with multiplier 31, in the same order equals uses, so equal items
         * hash equally. Six empty strings give 0, and int overflow simply wraps. Each field's
         * hashCode is called directly, so this depends on the constructor's non-null rule still
         * holding.
         */
        @Override
        public int hashCode() {
            int result = measurementNumber.hashCode();
            result = result * 31 + measurementScreenId.hashCode();
            result = result * 31 + measurementScreen.hashCode();
            result = result * 31 + measurementProcessing.hashCode();
            result = result * 31 + measurementTime.hashCode();
            return result * 31 + measurementElapsedTime.hashCode();
        }

        /**
         * Gives the form MeasurementItem(measurementNumber=1, measurementScreenId=...,
         * measurementElapsedTime=...), closed by a parenthesis.
         */
        @Override
        public String toString() {
            return "MeasurementItem(measurementNumber=" + measurementNumber
                    + ", measurementScreenId=" + measurementScreenId
                    + ", measurementScreen=" + measurementScreen
                    + ", measurementProcessing=" + measurementProcessing
                    + ", measurementTime=" + measurementTime
                    + ", measurementElapsedTime=" + measurementElapsedTime + ')';
        }
    }
}
