package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Stand-in for the outside transport job service. */
public class JobInfoSchedulerService extends JobService {
    public static int X;

    @Override
    public boolean onStartJob(JobParameters params) {
        // No upload runs and jobFinished is never called here, unlike the real service, which
        // uploads for the job's backend.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
