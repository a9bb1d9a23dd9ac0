package app.bridge;

import android.app.Application;

import com.app.model.protocol.bean.ProtocolUrlB;

import java.util.List;

/**
 * The bridge reaches this through RuntimeData and skips calls when no adapter is set.
 */
public interface WeexAdapter {

    /**
     * 初始化weex
     *
     * @param application
     */
    void initWeex(Application application);

    /**
     * 处理weex Event
     */
    void sendWeexEvent(String fun, String json);

    /**
     * 打开Weex页面
     *
     * @param url
     * @param title
     * @param cleanStack
     */
    void openWeexPage(String url, String title, boolean cleanStack);

    /**
     * 带页面参数打开weex
     *
     * @param url
     * @param title
     * @param flag
     * @param close
     */
    void openWeexPageWithOptions(String url, String title, boolean flag, boolean close);

    /**
     * 加工url
     *
     * @param url
     * @return
     */
    String resolveWeexUrl(String url);

    /**
     * @param protocolUrlBS
     */
    void setProtocolUrls(List<ProtocolUrlB> protocolUrlBS);

    void weexBack();

    void destroy();

}
