package com.weltatec.imagensdeautoajuda;

import android.app.Application;
import android.content.Context;

import app.gallery.BitmapCache;

import c.b.b.c_2;
import c.b.b.n;
import c.b.b.o;
import c.b.b.v.b_2;
import c.b.b.v.d_2;
import c.b.b.v.f;
import c.b.b.v.i;

import java.io.File;

/**
 * Application subclass that holds the process-wide Volley queue and image loader, both created on
 * first use.
 */
public class Controller extends Application {

    /**
     * Log or request TAG
     */
    public static final String TAG = Controller.class.getSimpleName();

    /**
     * Global request queue for Volley
     */
    public o requestQueue;

    /**
     * Instance of the Imageloader
     */
    public i imageLoader;

    /**
     * instance of the Application class
     */
    public static Controller instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set only here, so getInstance() returns null until Application.onCreate has
        // run.
        instance = this;
    }

    /**
     * @return Application class instance
     */
    public static synchronized Controller getInstance() {

        return instance;

    }

    /**
     * @return The Volley Request queue, the queue will be created if it is null
     */
    public o getRequestQueue() {
        if (requestQueue == null) {
            Context context = getApplicationContext();
            b_2 network = new b_2(new f());
            // The disk cache lives under the app cache directory, which the system may clear at
            // any time.
            File cacheDir = new File(context.getCacheDir(), "volley");
            o newVolley = new o(new d_2(cacheDir), network);
            /** Start the queue: stop any running dispatchers, then start fresh ones */
            c_2 cacheDispatcher = newVolley.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.f = true;
                cacheDispatcher.interrupt();
            }
            for (c.b.b.i dispatcher : newVolley.h) {
                if (dispatcher != null) {
                    dispatcher.f = true;
                    dispatcher.interrupt();
                }
            }
            newVolley.i = new c_2(newVolley.c, newVolley.d, newVolley.e, newVolley.g);
            newVolley.i.start();
            for (int index = 0; index < newVolley.h.length; index++) {
                c.b.b.i dispatcher = new c.b.b.i(newVolley.d, newVolley.f, newVolley.e, newVolley.g);
                newVolley.h[index] = dispatcher;
                dispatcher.start();
            }

            // The field is assigned only after every dispatcher has started, so later calls reuse
            // this queue instead of building another.
            requestQueue = newVolley;
        }
        return requestQueue;
    }


    /**
     * Adds the specified request to the global queue using the Default TAG.
     */
    public <T> void addToRequestQueue(n<T> req) {
        /** always tag the request with the default TAG */
        req.p = TAG;

        getRequestQueue().a(req);
    }

    public i getImageLoader() {
        // Called first so requestQueue is non-null before the loader is built from the field
        // directly.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new i(this.requestQueue, new BitmapCache());
        }
        return this.imageLoader;
    }

}
