// Stand-in for the transport runtime's JobScheduler service: keeps the job it was started with.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;
    public JobParameters current;

    @Override
    public boolean onStartJob(JobParameters params) {
        current = params;
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        current = null;
        return false;
    }
}
