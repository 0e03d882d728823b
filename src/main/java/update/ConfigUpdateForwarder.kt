package update

import com.ellerix.fixppo.activity.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate

// Once the changed config is activated, its values are read again
class ConfigUpdateForwarder(val configUpdate: ConfigUpdate) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // A failed activation reads nothing; ConfigLoadedHandler(true) runs only once the task
        // succeeded.
        if (task.isSuccessful) MainActivity.ConfigLoadedHandler(true)
    }
}
