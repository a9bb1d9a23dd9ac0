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
     * @param type
     * @param url
     * @param flag
     */
    void openWeexPage(String type, String url, boolean flag);

    /**
     * 带页面参数打开weex
     *
     * @param type
     * @param url
     * @param flag
     * @param close
     */
    void openWeexPageWithOptions(String type, String url, boolean flag, boolean close);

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
