// Stand-in for the error page that the app's LoadSir set-up names (zqx.rj.com.mvvm.common.callback, outside code not served here): a LoadSir Callback with a plain layout.
package zqx.rj.com.mvvm.common.callback;

import com.kingja.loadsir.callback.Callback;
import com.zallalin.smthealth.R;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.loadsir_error;
    }
}
