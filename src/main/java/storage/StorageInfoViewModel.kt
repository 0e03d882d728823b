/*
 * Storage text written through storageInfoData and exposed to observers as read-only storageInfo.
 */
package storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StorageInfoViewModel : ViewModel() {
    val storageInfoData = MutableLiveData<String>()
    val storageInfo: LiveData<String> = storageInfoData
}
