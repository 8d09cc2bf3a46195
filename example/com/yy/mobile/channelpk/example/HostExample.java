/*
 * Runs the channel PK module end to end without a live server. It registers the module factory and
 * a channel link core that always returns one fixed channel (top and sub sid 1001), then fetches
 * the PK core and attaches a listener that prints each callback. It sends one request and prints
 * what was recorded, then builds a notify packet by hand and feeds it to EntChannel.receive.
 * Finally it prints the PK info the core holds. The factory and channel must be registered before
 * the core is fetched, and the listener must be set before receive, or its callbacks are not
 * printed.
 */
package com.yy.mobile.channelpk.example;

import com.yy.android.sniper.apt.darts.channelpkcoremodule$$$DartsFactory$$$proxy;
import com.yy.mobile.channelpk.coremodule.core.ChannelPKProtocol;
import com.yy.mobile.channelpk.coremodule.core.IChannelPKCore;
import com.yy.mobile.channelpk.coremodule.core.IChannelPkNotify;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.basechannel.IChannelLinkCore;
import com.yymobile.core.channel.ChannelInfo;
import com.yymobile.core.ent.EntChannel;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's part: loads the module, listens to the core, sends one request and plays the
 * PK server for one notify.
 */
public class HostExample {

    public static void main(String[] args) {
        //宿主加载模块，并提供当前频道
        ICoreManagerBase.addDartsFactory(new channelpkcoremodule$$$DartsFactory$$$proxy());
        final ChannelInfo channel = new ChannelInfo();
        channel.topSid = 1001;
        channel.subSid = 1001;
        ICoreManagerBase.addCore(IChannelLinkCore.class, () -> channel);

        IChannelPKCore core = CoreFactory.getCore(IChannelPKCore.class);
        // The dynamic proxy turns every IChannelPkNotify method into one print line, so any
        // callback the notify triggers shows up.
        core.setChannelPkNotify((IChannelPkNotify) Proxy.newProxyInstance(IChannelPkNotify.class.getClassLoader(),
                new Class[]{IChannelPkNotify.class}, (proxy, method, callArgs) -> {
                    // Proxy passes null args for methods with no parameters, hence the explicit
                    // "()" branch.
                    System.out.println("listener: " + method.getName() + (callArgs == null ? "()" : Arrays.toString(callArgs)));
                    return null;
                }));

        core.reqChannelPKGo();
        System.out.println("sent: " + EntChannel.getLastRequest().getMaxType() + "/" + EntChannel.getLastRequest().getMinType()
                + " " + EntChannel.getLastRequest() + " bytes=" + Arrays.toString(EntChannel.getLastBytes()));

        //服务端推送PCrossPKNotify
        Map<String, String> extendInfo = new HashMap<>();
        extendInfo.put("isRankMatch", "1");
        extendInfo.put("lDivision", "3");
        extendInfo.put("avgMod", "2");
        extendInfo.put("isMvp", "1");
        Pack pack = new Pack();
        // Pack fields are positional, so these pushes must keep the order in which the notify is
        // read back.
        pack.push(new Uint32(2)).push(new Uint32(1)).push(new Uint32(0)).push("频道PK").push("邀请PK");
        pack.push(new Uint32(50001)).push("左主播").push("http://head/l.png");
        pack.push(new Uint32(50002)).push("右主播").push("http://head/r.png");
        pack.push(new Uint32(120)).push(new Uint32(80)).push(new Uint32(300)).push(new Uint64(System.currentTimeMillis()));
        // The two 1001 values equal the topSid and subSid set on the channel above.
        pack.push(new Uint32(10)).push(new Uint32(1001)).push(new Uint32(1001)).push(new Uint32(2002)).push(new Uint32(2002));
        pack.push(new Uint32(10)).push(new Uint32(300)).push(new Uint32(60)).push("");
        // The extendInfo map is written after all fixed fields, so it has to stay the last thing
        // pushed.
        MarshalContainer.marshalMapStringString(pack, extendInfo);
        EntChannel.receive(ChannelPKProtocol.MsgMaxType.CHANNEL_PK_MAX, ChannelPKProtocol.MsgMinType.CHANNEL_PK_NOTIFY_MIN, pack.toBytes());

        System.out.println("PK info: " + core.getChannelPkInfo());
    }
}
