/*
 * Splash screen that starts a load coroutine and a ten-second countdown ring together. The ring or
 * its countdown can lead to skip(), which launches the skip coroutine. findFastestHost is a
 * blocking helper: it fetches a JSON host list from the configured URL, times a HEAD request to
 * each host and returns the quickest one, or null on any failure. All coroutines run in one scope
 * bound to the main dispatcher, and onDestroy cancels that scope's job together with the
 * countdown.
 */
package cn.zenritro.latencytester;

import viewcompat.RingUpdateListener;

import functions.SplashConfig;

import collections.ListUtils;

import builders.ListBuilder;

import request.RequestBuilder;

import http.Request;

import listeners.ClickListener;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.FinishAction;

import app.animation.AnimationEndCallback;
import app.ui.ConfigUrlProvider;
import app.ui.SplashLoadCoroutine;
import app.ui.SplashSkipCoroutine;

import cn.zenritro.latencytester.ui.CountdownRingView;

import core.reflect.Intrinsics;

import compat.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import text.StringUtils;

import coroutines.CoroutineUtils;
import coroutines.EmptyContext;
import coroutines.JobCancellation;
import coroutines.JobElement;
import coroutines.JobImpl;
import coroutines.JobKey;

import handler.AndroidMainContext;

import scope.CoroutineScope;
import scope.MainDispatcher;

import org.json.JSONArray;
import org.json.JSONObject;

import client.ClientConfig;
import client.HttpClient;
import client.ResponseBody;

import context.CoroutineContext;

import call.Call;

import platform.CoroutineContextFactory;

public final class SplashActivity extends BaseActivity {
    /**
     * Holds the URL source shared by every instance; findFastestHost reads it through getValue()
     * on each call.
     */
    public static final SplashConfig urlSource = new SplashConfig(new ConfigUrlProvider());
    public String bestHost;
    public CountdownRingView countdownRing;
    /**
     * Owns the job that onDestroy cancels, which stops every coroutine launched from this screen.
     */
    public final CoroutineScope scope;

    public SplashActivity() {
        AndroidMainContext androidMainContext = MainDispatcher.instance;
        EmptyContext emptyContext = new EmptyContext();
        CoroutineContext coroutineContext = CoroutineContextFactory.combine(androidMainContext, emptyContext);
        // Adds a JobElement when the combined context has none, so the scope always carries a job;
        // onDestroy throws if it finds no job.
        this.scope = new CoroutineScope(coroutineContext.get(JobKey.KEY) == null ? coroutineContext.plus(new JobElement()) : coroutineContext);
    }

    // Loads the host list and probes each host with a HEAD request, keeping the quickest responder.
    public static final String findFastestHost(SplashActivity splashActivity) {
        // Only null-checks the activity argument; the method reads nothing else from it.
        splashActivity.getClass();
        ClientConfig clientConfig = new ClientConfig();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkParameterNotNull(timeUnit, "unit");
        // Two seconds becomes 2000 ms, which passes both range checks; the int cast below is valid
        // only because larger values are rejected first.
        long millis = timeUnit.toMillis(2L);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        clientConfig.timeoutMillis = (int) millis;
        HttpClient httpClient = new HttpClient(clientConfig);
        // Stays null on every early exit: a failed config fetch, a missing "hosts" array, a parse
        // error or an empty host list.
        String fastestHost = null;
        String best = null;
        String configJson;
        try {
            RequestBuilder requestBuilder = new RequestBuilder(7);
            requestBuilder.url((String) urlSource.getValue());
            Request configRequest = requestBuilder.build();
            // A null body, a network error or any other exception during the fetch all leave
            // configJson null, and the method then returns null.
            ResponseBody responseBody = new Call(httpClient, configRequest).execute().body;
            if (responseBody != null) {
                configJson = responseBody.string();
            } else {
                configJson = null;
            }
        } catch (Exception unused) {
            configJson = null;
        }
        if (configJson != null) {
            ArrayList<String> hostUrls;
            try {
                // optJSONArray returns null when "hosts" is absent or is not an array, and the
                // method then returns null rather than throwing.
                JSONArray optJSONArray = new JSONObject(configJson).optJSONArray("hosts");
                if (optJSONArray == null) {
                    return fastestHost;
                }
                ListBuilder listBuilder = new ListBuilder(10);
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    listBuilder.add(optJSONArray.getString(i));
                }
                // Freezes the builder as read-only, and an empty result is swapped for the shared
                // EMPTY list, so an empty array leads to an empty hostUrls.
                listBuilder.ensureMutable();
                listBuilder.readOnly = true;
                if (listBuilder.length <= 0) {
                    listBuilder = ListBuilder.EMPTY;
                }
                hostUrls = new ArrayList<>(ListUtils.capacityOf(listBuilder));
                ListIterator listIterator = listBuilder.listIterator(0);
                while (true) {
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    String host = (String) listIterator.next();
                    Intrinsics.checkNotNull(host);
                    if (!StringUtils.startsWith(host, "http", false)) {
                        host = "https://" + host;
                    }
                    hostUrls.add(host);
                }
            } catch (Exception unused2) {
                return fastestHost;
            }
            if (!hostUrls.isEmpty()) {
                Iterator<String> it = hostUrls.iterator();
                if (it.hasNext()) {
                    best = it.next();
                    // A single host is returned without being probed, because there is nothing to
                    // compare it with.
                    if (it.hasNext()) {
                        String firstHost = best;
                        // Long.MAX_VALUE marks a failed probe, so an unreachable host never beats
                        // one that answered.
                        long bestMillis = Long.MAX_VALUE;
                        try {
                            long nanoTime = System.nanoTime();
                            RequestBuilder headBuilder = new RequestBuilder(7);
                            Intrinsics.checkNotNull(firstHost);
                            headBuilder.url(firstHost);
                            headBuilder.method("HEAD", null);
                            Request headRequest = headBuilder.build();
                            new Call(httpClient, headRequest).execute();
                            // Measures from before the request is built until execute() returns,
                            // using the monotonic clock, then truncates to whole milliseconds.
                            bestMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
                        } catch (Exception unused3) {
                        }
                        do {
                            String nextHost = it.next();
                            long nextMillis = Long.MAX_VALUE;
                            try {
                                long nanoTime = System.nanoTime();
                                RequestBuilder headBuilder = new RequestBuilder(7);
                                Intrinsics.checkNotNull(nextHost);
                                headBuilder.url(nextHost);
                                headBuilder.method("HEAD", null);
                                Request headRequest = headBuilder.build();
                                new Call(httpClient, headRequest).execute();
                                nextMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
                            } catch (Exception unused4) {
                            }
                            // Strictly greater keeps the earlier host on a tie, for example 120 ms
                            // against 120 ms; if every probe fails, all stay at MAX_VALUE and the
                            // first host wins.
                            if (bestMillis > nextMillis) {
                                best = nextHost;
                                bestMillis = nextMillis;
                            }
                        } while (it.hasNext());
                    }
                }
                fastestHost = best;
            }
        }
        return fastestHost;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427357);
        this.countdownRing = findViewById(2131231083);
        CoroutineUtils.launch(this.scope, new SplashLoadCoroutine(this, null));
        CountdownRingView countdownRingView = this.countdownRing;
        if (countdownRingView == null) {
            Intrinsics.throwUninitialized("skipView");
            throw null;
        }
        // Runs when the countdown ends, through the AnimationEndCallback added below.
        FinishAction finishAction = new FinishAction(2, this);
        ValueAnimator valueAnimator = countdownRingView.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Sweeps from 360 down to 0 over 10000 ms, and each frame goes to the ring through
        // RingUpdateListener.
        ValueAnimator countdown = ValueAnimator.ofFloat(360.0f, 0.0f);
        countdown.setDuration(10000L);
        countdown.addUpdateListener(new RingUpdateListener(2, countdownRingView));
        countdown.addListener(new AnimationEndCallback(finishAction));
        countdown.start();
        // Kept on the view so the next start, skip() and onDestroy can cancel it.
        countdownRingView.animator = countdown;
        View view = this.countdownRing;
        if (view != null) {
            // The tap handler is set only after the countdown has started, so the animator field
            // is already filled when a tap arrives.
            view.setOnClickListener(new ClickListener(4, this));
        } else {
            Intrinsics.throwUninitialized("skipView");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        CoroutineScope coroutineScope = this.scope;
        // Stops the countdown without its end action, which would run skip() on this screen.
        this.countdownRing.animator.removeAllListeners();
        this.countdownRing.animator.cancel();
        JobImpl job = (JobImpl) coroutineScope.context.get(JobKey.KEY);
        if (job != null) {
            job.cancelInternal(new JobCancellation(job.cancellationMessage(), null, job));
            super.onDestroy();
            return;
        }
        // Reached only if the scope had no job, which the constructor rules out.
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + coroutineScope);
    }

    /**
     * Stops the countdown, hides the ring and hands the rest of the splash flow to
     * SplashSkipCoroutine in the same scope.
     */
    public final void skip() {
        View view = this.countdownRing;
        if (view != null) {
            // Stops the countdown without its end action, so skip() runs once.
            this.countdownRing.animator.removeAllListeners();
            this.countdownRing.animator.cancel();
            // The ring disappears before the skip coroutine starts.
            view.setVisibility(View.GONE);
            CoroutineUtils.launch(this.scope, new SplashSkipCoroutine(this, null));
        } else {
            Intrinsics.throwUninitialized("skipView");
            throw null;
        }
    }
}
