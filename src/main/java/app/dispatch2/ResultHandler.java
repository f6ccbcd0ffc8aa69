/*
 * Receives the success, error or not-implemented outcome of a method-channel call. With kind 0 the
 * target is a CountDownLatch that every outcome counts down, so a thread waiting on it resumes
 * whatever the result. Any other kind wraps the outcome in a Runnable and passes it to da.b_2.a.
 */
package app.dispatch2;

import androidx.lifecycle.p0;

import java.util.concurrent.CountDownLatch;

public final class ResultHandler implements db.q_2 {

    public final Object target;
    public final int value;

    /**
     * The kind is stored in value; 0 means target must be a CountDownLatch.
     */
    public ResultHandler(int kind, Object target) {
        this.value = kind;
        this.target = target;
    }

    @Override // db.q_2
    public final void error(String code, String message, Object details) {
        switch (this.value) {
            case 0:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                // s9.a_2 receives this handler with the code, message and details.
                da.b_2.a(new s9.a_2(this, code, message, details, 0));
                return;
        }
    }

    @Override // db.q_2
    public final void notImplemented() {
        switch (this.value) {
            case 0:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                // p0 receives this handler, with 10 selecting its action.
                da.b_2.a(new p0(10, this));
                return;
        }
    }

    @Override // db.q_2
    public final void success(Object result) {
        switch (this.value) {
            case 0:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                // ActionRunner receives this handler and the result, with 10 selecting its action.
                da.b_2.a(new app.recording.ActionRunner(10, this, result));
                return;
        }
    }
}
