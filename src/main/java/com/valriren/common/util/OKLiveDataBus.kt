package com.valriren.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Objects

object OKLiveDataBus {

    private val bus: HashMap<String, BusMutableLiveData<Any>> by lazy { HashMap() }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, isStick: Boolean = true): BusMutableLiveData<T> {
        // isStick only counts when the key is first created. Later calls get the existing instance
        // with its original flag.
        if (!bus.containsKey(key)) {
            bus[key] = BusMutableLiveData<Any>(isStick);
        }
        // Unchecked cast. If the same key is used with different T, it fails only when a value is
        // read as the wrong type.
        return bus[key] as BusMutableLiveData<T>
    }


    class BusMutableLiveData<T>(var isStick: Boolean) : MutableLiveData<T>() {

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, observer)
            // A non-sticky observer skips the value set before it subscribed and still receives
            // later values.
            if (!isStick) {
                hook(observer)
            }
        }

        /**
         * This relies on LiveData's private fields mObservers, mVersion and mLastVersion. If they
         * are missing, reflection throws to the caller of observe.
         */
        private fun <T> hook(observer: Observer<in T>) {
            // get LiveData mVersion
            // get Observer's mLastVersion
            // if mLastVersion >= mVersion, LiveData does not deliver the current value to the observer
            try {
                val liveDataClass = LiveData::class.java
                // get mObservers from LiveData
                val mObserversField = liveDataClass.getDeclaredField("mObservers")
                mObserversField.isAccessible = true

                // get the observer wrapper in mObservers through its get(Object) method
                val mObserversObject = mObserversField.get(this)
                val mOvserverClass = mObserversObject.javaClass
                val getMethod = mOvserverClass.getDeclaredMethod("get", Object::class.java)
                getMethod.isAccessible = true
                // The wrapper exists only after super.observe has registered it, so hook must run
                // after that call.
                val invokeEntry = getMethod.invoke(mObserversObject, observer)
                val observerWrapper = Objects.requireNonNull<Any>(
                        if (invokeEntry is Map.Entry<*, *>) invokeEntry.value else null, "observerWrapper is null")

                // get the observer wrapper's mLastVersion
                val observerWrapperClass = observerWrapper.javaClass.superclass
                val mLastVersionFiled = observerWrapperClass.getDeclaredField("mLastVersion")
                mLastVersionFiled.isAccessible = true

                // get LiveData mVersion and copy it into the wrapper's mLastVersion
                // the observer only receives a message when mVersion > mLastVersion
                val mVersionField = liveDataClass.getDeclaredField("mVersion")
                mVersionField.isAccessible = true
                val mVersionValue = mVersionField.get(this)
                mLastVersionFiled.set(observerWrapper, mVersionValue);
            } catch (e: Exception) {
                throw e
            }

        }
    }

}
