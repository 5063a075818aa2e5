#!/usr/bin/env python3
"""Put framework attrs that fix-res.py had to strip (unknown to API-29 framework-res.apk) back into the
R.styleable arrays of every generated R.java, keeping arrays sorted and re-numbering the index constants,
so library code such as androidx.core's R.styleable.ColorStateListItem_android_lStar links and works."""
import json, os, re, sys
rdir, spath = sys.argv[1], sys.argv[2]
stripped = json.load(open(spath))
ARR = re.compile(r'(public static final int\[\] (\w+) = \{)([^}]*)(\};)')
n = 0
for d, _, fs in os.walk(rdir):
    for f in fs:
        if f != 'R.java': continue
        p = os.path.join(d, f); s = open(p).read()
        for sty, attrs in stripped.items():
            m = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % sty, s)
            if not m: continue
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            new = sorted(set(old) | {int(v, 16) for v in attrs.values()})
            body = '\n            ' + ', '.join('0x%08x' % x for x in new) + '\n        '
            s = s[:m.start(1)] + body + s[m.end(1):]
            def renum(fm):
                return '%s = %d;' % (fm.group(1), new.index(old[int(fm.group(2))]))
            s = re.sub(r'(public static final int %s_\w+) = (\d+);' % sty, renum, s)
            extra = ''.join('        public static final int %s_android_%s = %d;\n' % (sty, a, new.index(int(v, 16)))
                            for a, v in attrs.items())
            i = s.index('public static final int[] %s = {' % sty)
            i = s.index('};', i) + 3
            s = s[:i] + extra + s[i:]
        open(p, 'w').write(s); n += 1
print(f'fix-r: patched {len(stripped)} styleables in {n} R.java files')
