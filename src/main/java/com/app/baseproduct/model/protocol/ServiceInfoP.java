/*
 * Wraps a single ServiceInfoB on top of BaseProtocol; the getter returns the same reference the
 * setter stored, or null if it was never set.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.ServiceInfoB;
import com.app.model.protocol.BaseProtocol;

public class ServiceInfoP extends BaseProtocol
{
    private ServiceInfoB service_info;

    public ServiceInfoB getService_info()
    {
        return service_info;
    }

    public void setService_info(ServiceInfoB service_info)
    {
        this.service_info = service_info;
    }
}
