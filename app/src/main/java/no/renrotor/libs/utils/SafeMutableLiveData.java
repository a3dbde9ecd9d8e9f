/*
 * Lets setValue be called from any thread by retrying with postValue when the direct set throws.
 */
package no.renrotor.libs.utils;

import androidx.lifecycle.LiveData;

public class SafeMutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        try {
            super.setValue(value);
        } catch (Exception e) {
            super.postValue(value);
        }
    }
}
