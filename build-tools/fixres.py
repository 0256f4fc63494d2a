#!/usr/bin/env python3
"""Makes AAR resources (built for aapt2) digestible by aapt 1: <id name=X/> -> <item type="id" name=X/>,
no format= on android: attrs inside a declare-styleable, no repeated <attr> in one styleable, and
forward "@id/" references in layouts -> "@+id/"."""
import os, re, sys

for root in sys.argv[1:]:
    for dp, dn, fn in os.walk(root):
        for f in fn:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dp, f)
            s = open(p, encoding='utf-8').read()
            o = s
            if 'values' not in os.path.basename(dp):
                s = re.sub(r'"@id/', '"@+id/', s)
            else:
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)

                def dedupe(m):
                    seen = set()
                    out = []
                    for part in re.split(r'(?=<attr )', m.group(0)):
                        mm = re.match(r'<attr name="([^"]+)"\s*/>', part)
                        if mm:
                            if mm.group(1) in seen:
                                out.append(part[mm.end():])
                                continue
                            seen.add(mm.group(1))
                        out.append(part)
                    return ''.join(out)
                s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, s, flags=re.S)
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)
