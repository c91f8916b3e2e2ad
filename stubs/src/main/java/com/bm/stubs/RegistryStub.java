package com.bm.stubs;

import com.qq.tars.common.support.Endpoint;
import com.qq.tars.common.support.Holder;
import com.qq.tars.server.config.ConfigurationManager;
import com.qq.tars.server.config.ServantAdapterConfig;
import com.qq.tars.support.query.prx.EndpointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tars registry (tars.tarsregistry.QueryObj), the clients' locator: a bare
 * servant name resolves to the endpoint this process serves it on, as its Tars config gives.
 */
public class RegistryStub implements Servants.Registry {

    @Override
    public List<EndpointF> findObjectById(String id) {
        List<EndpointF> endpoints = new ArrayList<>();
        ServantAdapterConfig adapter = ConfigurationManager.getInstance().getServerConfig().getServantAdapterConfMap().get(id);
        if (adapter != null) {
            Endpoint endpoint = adapter.getEndpoint();
            EndpointF endpointF = new EndpointF();
            endpointF.setHost(endpoint.host());
            endpointF.setPort(endpoint.port());
            endpointF.setTimeout(endpoint.timeout());
            endpointF.setIstcp(1);
            endpoints.add(endpointF);
        }
        return endpoints;
    }

    @Override
    public int findObjectByIdInSameGroup(String id, Holder<List<EndpointF>> activeEp, Holder<List<EndpointF>> inactiveEp) {
        activeEp.value = findObjectById(id);
        return activeEp.value.isEmpty() ? -1 : 0;
    }
}
