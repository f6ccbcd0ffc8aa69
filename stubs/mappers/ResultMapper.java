package mappers;

import java.util.concurrent.Executor;

/** Stand-in for the inline executor (kind 0) that continuations run on. */
public class ResultMapper implements Executor {
    public ResultMapper(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
