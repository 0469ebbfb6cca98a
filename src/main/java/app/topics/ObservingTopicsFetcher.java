/*
 * Overrides how f_2 builds the request. With requestType 1 it builds the GetTopicsRequest itself
 * and sets shouldRecordObservation from topicsRequest.a; any other value uses f_2's own a.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import kotlin.jvm.internal.Intrinsics;

import y0.b_2;
import app.topics.a_2;
import app.topics.f_2;

public final class ObservingTopicsFetcher extends f_2 {
    // 1 passes the request's observation flag on to the platform request
    public final int requestType;

    public ObservingTopicsFetcher(TopicsManager topicsManager, int i) {
        super(topicsManager);
        this.requestType = i;
    }

    @Override
    public GetTopicsRequest a(a_2 topicsRequest) {
        switch (this.requestType) {
            case 1:
                // A null request throws here, before any builder call.
                Intrinsics.checkNotNullParameter(topicsRequest, "request");
                GetTopicsRequest build = b_2.e(b_2.d()).setShouldRecordObservation(topicsRequest.a).build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
                return build;
            default:
                // The request goes to the superclass without this null check.
                return super.a(topicsRequest);
        }
    }
}
