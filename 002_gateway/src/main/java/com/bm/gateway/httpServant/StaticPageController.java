/*
 * Maps /staticPage/userAgreement to the view named userAgreement, which Spring resolves as a page
 * because this is a plain @Controller.
 */
package com.bm.gateway.httpServant;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("staticPage")
public class StaticPageController {

    @RequestMapping("userAgreement")
    public String userAgreement(){
        return "userAgreement";
    }
}
