package com.bm.stubs;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.Id;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the id service (BM.Id.IdService): a sequence per key that rises by one each call,
 * kept in memory.
 */
public class IdServiceStub implements Servants.IdService {

    private static final Map<String, AtomicLong> SEQUENCES = new ConcurrentHashMap<>();

    @Override
    public Id.GetIdRsp getId(Id.GetIdReq req) {
        long id = SEQUENCES.computeIfAbsent(req.getKey(), key -> new AtomicLong()).incrementAndGet();
        return Id.GetIdRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setId(id).build();
    }
}
