/*
 * Dispatches every decoded MarsRequest to the ChatMessageServantImpl bean, and the response that
 * bean returns is what the codec later encodes.
 */
package com.bm.gateway.marsServant.mars;

import com.bm.gateway.SpringContent;
import com.bm.gateway.marsServant.ChatMessageServantImpl;
import com.qq.tars.net.core.Processor;
import com.qq.tars.net.core.Request;
import com.qq.tars.net.core.Response;
import com.qq.tars.net.core.Session;
import com.qq.tars.server.core.ServantAdapter;

public class MarsProcessor extends Processor {
	private ServantAdapter adapter;

	public MarsProcessor(ServantAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	/**
	 * The initializer runs as part of construction, so the bean is looked up from the Spring
	 * context once per processor instance.
	 */
	ChatMessageServantImpl chatMessageServant = SpringContent.getBean(ChatMessageServantImpl.class);

	@Override
	public Response process(Request req, Session ses) {
        // The cast relies on MarsCodec being the decoder, since it only ever builds MarsRequest
        // objects.
        MarsRequest request = (MarsRequest) req;
        return chatMessageServant.handle(request);
	}
}
